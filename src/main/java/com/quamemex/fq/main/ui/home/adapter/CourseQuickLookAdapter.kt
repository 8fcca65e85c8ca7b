/*
 * Binds each CourseQuickLookData.Sku to one item_course_valid_time row in a BaseQuickAdapter list.
 */
package com.quamemex.fq.main.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quamemex.fq.main.R
import com.welvoria.ll.git.base_logic.bean.goods.CourseQuickLookData

/** Validity rows of a goods' courses: sku name and its validity. */
class CourseQuickLookAdapter : BaseQuickAdapter<CourseQuickLookData.Sku, BaseViewHolder>(R.layout.item_course_valid_time) {
    override fun convert(helper: BaseViewHolder, item: CourseQuickLookData.Sku) {
        // Both views are set on every bind, so a recycled row never keeps the previous item's
        // text.
        helper.setText(R.id.tvSkuName, item.skuName).setText(R.id.tvIndate, item.indate)
    }
}
