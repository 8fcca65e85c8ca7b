package com.quamemex.fq.question.service.impl

import com.quamemex.fq.question.service.iface.IQuestionDataCache
import com.welvoria.ll.git.base_logic.bean.question.CourseChapter

/** The process-wide question data cache (chosen course, chapter, exam; exam logs and failed-submission keys). */
object QDataCache : IQuestionDataCache by DataCacheStatic() {
    val chapter: CourseChapter.Chapter? @JvmName("chapter") get() = getChapter()
    val exam: CourseChapter.Exam? @JvmName("exam") get() = getExam()
}
