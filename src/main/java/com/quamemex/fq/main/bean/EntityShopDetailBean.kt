package com.quamemex.fq.main.bean

/** A goods' detail; its courses are shown as course rows. */
class EntityShopDetailBean {
    /** courseType 2 audio, 3 live, 10 question bank, else video; index is the row's course index. */
    data class CoursesBean(
        var courseName: String? = null,
        var courseTypeName: String? = null,
        var courseType: Int = 0,
        var isShowList: Boolean = false,
        var index: Int = 0,
        var courseInfoBean: CourseInfoBean? = null
    )
}
