package com.welvoria.ll.git.base_logic.bean.app

/** Return-visit form made after a questionnaire is submitted; answers maps question to answer. */
data class QuestionSaveAfterFormData(val formId: String? = null, val answers: Map<String, String>? = null) : ReturnVisitForm {
    override val visitType: String get() = "QUESTION_SAVE"
}
