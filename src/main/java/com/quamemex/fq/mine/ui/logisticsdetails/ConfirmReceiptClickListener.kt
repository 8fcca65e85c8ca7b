/*
 * Handles a confirm-receipt tap by showing a tip popup, and forwards the popup's callback argument
 * to a ReceiptConfirmCallback built for the activity.
 */
package com.quamemex.fq.mine.ui.logisticsdetails

import android.view.View
import com.lxj.xpopup.XPopup
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.core.ClickUtils

/**
 * 确认收货点击监听
 */
class ConfirmReceiptClickListener(private val view: View,private val context: LogisticsDetailsActivity) :View.OnClickListener {
    override fun onClick(view: View) {
        // Skips taps that ClickUtils reports as fast, so rapid clicks do not open several popups.
        if (!ClickUtils.isFastClick()){
            // The popup is built on the activity context.
            XPopup.Builder(context)
                .asCustom(TipPop(context,"温馨提示","是否确认收货?","取消","确认收货") { ReceiptConfirmCallback(context)(it) }).show()
        }
    }
}
