package com.welvoria.ll.git.base_logic.bean.event

/** Posted after a login. */
data class LoginAfterEvent(val isNewUser: Boolean = false)
