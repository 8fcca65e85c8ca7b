/*
 * Serializable holder of an express name, express number and LogisticsBean list, all nullable.
 */
package com.quamemex.fq.main.bean

import com.welvoria.ll.git.base_logic.bean.other.LogisticsBean
import java.io.Serializable

class MyOrderListBean : Serializable {
    var expressName: String? = null
    var expressNo: String? = null
    var expressdata: List<LogisticsBean>? = null
}
