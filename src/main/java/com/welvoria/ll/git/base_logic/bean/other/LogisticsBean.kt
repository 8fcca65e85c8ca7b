package com.welvoria.ll.git.base_logic.bean.other

import java.io.Serializable

/** One tracking entry; tag such as 已下单/运输中/派送中/已签收, empty for a plain entry. */
data class LogisticsBean(val time: String? = null, val status: String? = null, val tag: String? = null) : Serializable
