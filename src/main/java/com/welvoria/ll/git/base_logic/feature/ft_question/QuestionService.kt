package com.welvoria.ll.git.base_logic.feature.ft_question

import com.alibaba.android.arouter.facade.template.IProvider

/** Service of the question module, at route /ft_question/questionService (QuestionApi.api). */
interface QuestionService : IProvider {
    /** Opens answering for the single question [questionId] of exam [examId]. */
    fun jumpAnswerQuestionActivitySingle(examId: String?, questionId: String?)
}
