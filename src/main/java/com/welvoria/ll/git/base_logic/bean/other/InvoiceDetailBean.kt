package com.welvoria.ll.git.base_logic.bean.other

import java.io.Serializable

/** state 1..7: 审核中, 审核通过, 开票中, 发货中, 已完成, 审核未通过, 开票失败; orgType 1 company, 2 person. */
data class InvoiceDetailBean(
    var invoiceNo: String? = null,
    var orderNo: String? = null,
    var state: Int = 0,
    var orderAmount: Double = 0.0,
    var invoiceAmount: Double = 0.0,
    var invoiceType: Int = 0,
    var invoiceTypeStr: String? = null,
    var orgType: Int = 0,
    var name: String? = null,
    var taxId: String? = null,
    var phone: String? = null,
    var registerAddr: String? = null,
    var accountName: String? = null,
    var account: String? = null,
    var remark: String? = null,
    var email: String? = null,
    var location: LocationBean? = null,
    var expressName: String? = null,
    var expressNo: String? = null,
    var expressData: List<LogisticsBean>? = null
) : Serializable
