package com.welvoria.ll.git.base_logic.bean.question

import java.io.Serializable

/** The user's log of one course, kept in the file stores; lastAnswer is the answer to resume. */
data class UserCourseLog(var courseId: String? = null, var lastAnswer: History? = null) {

    /** One answer record of a paper. */
    data class History(
        var historyId: String? = null,
        var trainingMode: Int = 1,
        var examId: String? = null
    ) : Serializable
}
