package com.welvoria.ll.git.base_logic.bean.app

/** Return-visit form made after a login. */
data class LoginAfterFormData(val isNewUser: Boolean = false) : ReturnVisitForm {
    override val visitType: String get() = "LOGIN"
}
