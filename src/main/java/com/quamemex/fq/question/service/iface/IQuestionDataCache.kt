/*
 * Declares one shared store for the learner's current course, course log, chapter list, selected
 * chapter, exam and a second exam slot, plus per-state exam logs and submit-paper keys.
 * DataCacheStatic derives the per-state entries from the current chapter and exam, so those are
 * set before such calls, and clearCourseExamCache drops entries by user and course.
 */
package com.quamemex.fq.question.service.iface

import com.welvoria.ll.git.base_logic.bean.question.CourseChapter
import com.welvoria.ll.git.base_logic.bean.question.UserCourse
import com.welvoria.ll.git.base_logic.bean.question.UserCourseLog
import com.welvoria.ll.git.base_logic.bean.question.UserExamLog

/**
 * <pre>
 * 实体类数据缓存; 主要功能: 统一管理数据
 * </pre>
 */
interface IQuestionDataCache {
    /**专业课程*/
    fun setUserCourse(userCourse: UserCourse)

    /**
     * Unlike the other getters, this one returns a non-null course.
     */
    fun getUserCourse(): UserCourse

    fun setUserCourseLog(userCourseLog: UserCourseLog)

    fun getUserCourseLog(): UserCourseLog?

    /**专业课课程章节*/
    fun setCourseChapter(courseChapter: CourseChapter)

    fun getCourseChapter(): CourseChapter?

    /**专业课章节*/
    fun setChapter(chapter: CourseChapter.Chapter?)

    fun getChapter(): CourseChapter.Chapter?

    /** 专业课考试 */
    fun setExam(exam: CourseChapter.Exam?)

    fun getExam(): CourseChapter.Exam?

    fun setExamTg(examTg: CourseChapter.Exam?)

    fun getExamTg(): CourseChapter.Exam?

    fun getCacheUserExamLog(state: Int): UserExamLog?

    fun putCacheUserExamLog(state: Int, userExamLog: UserExamLog?)

    fun addSubmitPaperKey(state: Int)

    fun removeSubmitPaperKey(state: Int)

    fun containsSubmitPaperKey(state: Int): Boolean

    fun clearCourseExamCache(userId: Int, courseId: String)
}
