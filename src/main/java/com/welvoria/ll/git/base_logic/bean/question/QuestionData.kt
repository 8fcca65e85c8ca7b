package com.welvoria.ll.git.base_logic.bean.question

/** The user's question-bank courses with their versions. */
data class QuestionData(val courses: List<UserCourse>? = null)
