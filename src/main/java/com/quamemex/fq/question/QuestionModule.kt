/*
 * Registers DI module "question", whose provider calls topViewModel for QuestionSettingViewModel
 * each time that type is retrieved.
 */
package com.quamemex.fq.question

import com.quamemex.fq.learn.topViewModel
import com.quamemex.fq.question.ui.questionsetting.QuestionSettingViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

val questionModule = DI.Module("question") {
    bind<QuestionSettingViewModel>() with provider { topViewModel<QuestionSettingViewModel>() }
}
