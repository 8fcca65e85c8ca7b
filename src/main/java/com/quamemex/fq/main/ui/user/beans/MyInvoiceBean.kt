package com.quamemex.fq.main.ui.user.beans

/** The user's invoices. */
class MyInvoiceBean {
    /** state 1..7 as in InvoiceDetailBean; createTime in seconds; orgType 1 company, 2 person. */
    data class Invoice(
        val name: String? = null,
        val state: Int = 0,
        val result: String? = null,
        val invoicingRemarks: String? = null,
        val createTime: Long = 0,
        val orgType: Int = 0,
        val invoiceAmount: Double = 0.0
    )
}
