package com.welvoria.ll.git.base_logic.bean.login

/** status 2: code sent; 0: refused, see msg; -1: puzzle check needed. */
data class SmsCodeResult(val status: Int = 0, val msg: String? = null)
