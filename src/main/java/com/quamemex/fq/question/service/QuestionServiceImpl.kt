/*
 * Route-registered implementation of the shared QuestionService. init does nothing, and the
 * single-question jump builds a router request for the answer activity that carries the exam and
 * question ids as string extras under the keys examId and questionId.
 */
package com.quamemex.fq.question.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvoria.ll.git.base_logic.config.RConfig
import com.welvoria.ll.git.base_logic.ext.arouter.open
import com.welvoria.ll.git.base_logic.ext.arouter.router
import com.welvoria.ll.git.base_logic.feature.ft_question.QuestionService

@Route(path = RConfig.FtQuestion.questionService)
class QuestionServiceImpl : QuestionService {
    override fun init(context: Context?) {}

    override fun jumpAnswerQuestionActivitySingle(examId: String?, questionId: String?) {
        router().build(RConfig.FtQuestion.AnswerQuestionActivity)
            .withString("examId", examId)
            .withString("questionId", questionId)
            .open()
    }
}
