package com.quamemex.fq.main.ui.user.presenter

import com.quamemex.fq.main.base.BasePresenter
import com.quamemex.fq.main.ui.user.view.InvoiceDetailView
import com.welvoria.ll.git.base_logic.api.process

class InvoiceDetailPresenter : BasePresenter<InvoiceDetailView>() {

    /** Loads the invoice [invoiceNo] from the backend and shows it. */
    fun getInvoiceDetail(invoiceNo: String?) = request {
        mView?.onInvoiceDetailSuccess(apiMain.getInvoiceDetail(invoiceNo).process())
    }

    /** Sends the new address (invoiceNo, locationId); the backend's updated invoice is shown. */
    fun updateInvoiceAddress(map: Map<String, Any?>) = request {
        mView?.onInvoiceDetailSuccess(apiMain.updateInvoiceAddress(map).process())
    }
}
