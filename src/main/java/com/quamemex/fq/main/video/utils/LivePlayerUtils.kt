package com.quamemex.fq.main.video.utils

import com.quamemex.fq.main.bean.CourseInfoBean
import com.quamemex.fq.main.bean.WatListInfo

/** What the older live player plays: its course and courseware. */
class LivePlayerUtils private constructor() {
    private var courseInfoBean: CourseInfoBean? = null
    private var watListInfo: WatListInfo? = null

    fun setPlaying(course: CourseInfoBean?, courseware: WatListInfo?) {
        courseInfoBean = course
        watListInfo = courseware
    }

    fun getCourseInfoBean() = courseInfoBean
    fun getWatListInfo() = watListInfo

    companion object {
        private val inst by lazy { LivePlayerUtils() }

        @JvmStatic fun getInstance() = inst
    }
}
