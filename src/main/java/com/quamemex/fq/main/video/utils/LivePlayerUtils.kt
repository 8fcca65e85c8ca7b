package com.quamemex.fq.main.video.utils

import com.quamemex.fq.main.bean.CourseInfoBean
import com.quamemex.fq.main.bean.WatListInfo

/** What the older live player plays: its course and courseware (null while it plays nothing). */
class LivePlayerUtils private constructor() {
    fun getCourseInfoBean(): CourseInfoBean? = null
    fun getWatListInfo(): WatListInfo? = null

    companion object {
        private val inst by lazy { LivePlayerUtils() }

        @JvmStatic fun getInstance() = inst
    }
}
