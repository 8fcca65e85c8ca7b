package com.quamemex.fq.mine.ui.logisticsdetails

/** Answer of the "是否确认收货?" popup: confirming records the receipt. */
class ReceiptConfirmCallback(private val activity: LogisticsDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) activity.confirmReceipt()
    }
}
