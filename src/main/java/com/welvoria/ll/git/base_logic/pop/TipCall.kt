package com.welvoria.ll.git.base_logic.pop

/** Java-side answer of a TipPop: true for confirm, false for cancel. */
fun interface TipCall {
    fun onCall(isConfirm: Boolean)
}
