package com.quamemex.fq.main.bean

import com.welvoria.ll.git.base_logic.bean.learn.CourseInfoData

/** A course's info (older player pages); indateTime is the end of validity (epoch seconds). */
data class CourseInfoBean(
    val courseId: String? = null,
    val courseName: String? = null,
    val desp: String? = null,
    val updateDesp: String? = null,
    val indateTime: Long? = null,
    val userAgreement: String? = null,
    val version: String? = null
) {
    companion object {
        @JvmStatic
        fun convertByCourseInfoBean(bean: CourseInfoBean?): CourseInfoData? = bean?.run {
            CourseInfoData(courseId, courseName, desp, updateDesp, indateTime, userAgreement, version)
        }
    }
}
