/*
 * Looks up QuestionService by its router path once, on first access of the object.
 */
package com.welvoria.ll.git.base_logic.feature.ft_question

import com.welvoria.ll.git.base_logic.ext.arouter.router

object QuestionApi {

    val api = router().build("/ft_question/questionService").navigation() as QuestionService

}
