package com.quamemex.fq.main.ui.home.bean

import com.quamemex.fq.main.bean.EntityShopDetailBean
import com.quamemex.fq.main.bean.Node
import com.welvoria.ll.git.base_logic.bean.goods.CourseQuickLookData

/** A row of the class detail list: 2 web detail (descUrl, quickLookData), 4 course row (course), 5 tree row (node). */
class DetailItemType(val itemType: Int) {
    var quickLookData: CourseQuickLookData? = null
    var courseName: String? = null
    var descUrl: String? = null
    var course: EntityShopDetailBean.CoursesBean? = null
    var node: Node? = null
}
