/*
 * Lists the steps with 1-based numbers and styles each row by comparing its number with curStep:
 * the current row's title is selected, earlier rows show ivTag, and every row but the last shows
 * vLine.
 */
package com.quamemex.fq.other.ui.netcheck.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quamemex.fq.other.R
import com.welvoria.ll.git.base_logic.bean.other.NetCheckStepBean

/** The step list: the current step's title selected, finished steps ticked. */
class StepsAdapter : BaseQuickAdapter<NetCheckStepBean, BaseViewHolder>(R.layout.item_net_check_step) {
    private var curStep = 1

    /**
     * Only stores the number; rows keep their look until they are bound again.
     */
    fun setCurStep(step: Int) {
        curStep = step
    }

    override fun convert(helper: BaseViewHolder, item: NetCheckStepBean) {
        val step = helper.layoutPosition + 1
        helper.setText(R.id.tvTitle, "$step.${item.name}")
        helper.getView<View>(R.id.tvTitle).isSelected = step == curStep
        helper.setGone(R.id.ivTag, step < curStep)
        helper.setGone(R.id.vLine, step < data.size)
    }
}
