package com.welvoria.ll.git.base_logic.bean.learn

/** A course's info on the video page; indateTime is the end of validity (epoch seconds). */
data class CourseInfoData(
    val courseId: String? = null,
    val courseName: String? = null,
    val desp: String? = null,
    val updateDesp: String? = null,
    val indateTime: Long? = null,
    val userAgreement: String? = null,
    val version: String? = null
)
