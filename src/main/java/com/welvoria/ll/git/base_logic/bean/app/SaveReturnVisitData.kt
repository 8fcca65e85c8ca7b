package com.welvoria.ll.git.base_logic.bean.app

/** The form a return visit is made from. */
interface ReturnVisitForm {
    val visitType: String
}

/** Return-visit data sent to the backend as JSON. */
data class SaveReturnVisitData(val formData: ReturnVisitForm? = null, val visitType: String? = formData?.visitType)
