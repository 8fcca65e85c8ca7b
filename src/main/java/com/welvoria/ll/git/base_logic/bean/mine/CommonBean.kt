/*
 * Plain data holder of two flags and a string, all defaulted.
 */
package com.welvoria.ll.git.base_logic.bean.mine

data class CommonBean(
    var isSetPassword: Boolean = false,
    var liveNumber: String? = null,
    var isSelect: Boolean = false
)
