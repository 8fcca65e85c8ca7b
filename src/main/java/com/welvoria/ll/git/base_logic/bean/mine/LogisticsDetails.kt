package com.welvoria.ll.git.base_logic.bean.mine

import com.welvoria.ll.git.base_logic.bean.other.LogisticsBean

/** state 1 once the receipt is confirmed; list holds the tracking entries, newest first. */
data class LogisticsDetails(
    val id: String? = null,
    val expressName: String? = null,
    val expressNo: String? = null,
    val state: Int = 0,
    val list: List<LogisticsBean>? = null
)
