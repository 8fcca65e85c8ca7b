package com.welvoria.ll.git.base_logic.bean.question

import java.io.Serializable

/** A course's chapters, each with its exams (papers). */
data class CourseChapter(var chapters: List<Chapter>? = null) {

    data class Chapter(var categoryId: String? = null, var exams: List<Exam>? = null) : Serializable

    /** unCompleteAnswer: the unfinished answer of this paper, if any. */
    data class Exam(
        var examId: String? = null,
        var version: Int? = null,
        var unCompleteAnswer: UserCourseLog.History? = null
    ) : Serializable
}
