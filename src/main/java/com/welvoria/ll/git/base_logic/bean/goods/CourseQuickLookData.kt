package com.welvoria.ll.git.base_logic.bean.goods

/** A goods' course validity overview; dateTime (epoch seconds) is when the figures were taken. */
data class CourseQuickLookData(val skus: List<Sku>? = null, val dateTime: Long? = null) {
    /** The skus that carry a validity. */
    val validSkus: List<Sku>? get() = skus?.filter { !it.indate.isNullOrEmpty() }

    data class Sku(val skuName: String? = null, val indate: String? = null)
}
