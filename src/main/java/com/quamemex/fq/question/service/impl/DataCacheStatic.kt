/*
 * Keeps the current course selection in companion-object fields, so every instance reads and
 * writes the same process-wide state. Setting a course clears the log, chapter list, chapter and
 * exam chosen under it. Exam logs and submit-paper keys are stored under a string key built from
 * the course, chapter, exam and a state. With no chapter or exam selected that key is null, and
 * the submit-key methods then do nothing or report false. clearCourseExamCache removes stored
 * entries whose keys start with the user and course.
 */
package com.quamemex.fq.question.service.impl

import com.quamemex.fq.question.service.iface.IQuestionDataCache
import com.welvoria.ll.git.base_logic.bean.question.CourseChapter
import com.welvoria.ll.git.base_logic.bean.question.UserCourse
import com.welvoria.ll.git.base_logic.bean.question.UserCourseLog
import com.welvoria.ll.git.base_logic.bean.question.UserExamLog
import com.welvoria.ll.git.base_logic.ext.addSubmitPaperKeys
import com.welvoria.ll.git.base_logic.ext.getSubmitPaperKeys
import com.welvoria.ll.git.base_logic.ext.getUserExamLog
import com.welvoria.ll.git.base_logic.ext.removeSubmitPaperKeys
import com.welvoria.ll.git.base_logic.ext.saveUserExamLog
import com.welvoria.ll.git.base_logic.ext.spQ
import com.welvoria.ll.git.base_logic.ext.spQE

class DataCacheStatic :IQuestionDataCache {
    companion object {
        /**
         * Null until setUserCourse is called; the key builder then writes "null" for the course
         * fields.
         */
        var userCourse: UserCourse? = null

        var userCourseLog: UserCourseLog? = null

        var courseChapter: CourseChapter? = null
        var chapter: CourseChapter.Chapter? = null
        var exam: CourseChapter.Exam? = null

        var examTg: CourseChapter.Exam? = null

    }

    /**
     * Created on first use, by the submit-key methods or clearCourseExamCache.
     */
    private val sp by lazy { spQ() }

    override fun setUserCourse(userCourse: UserCourse) {
        DataCacheStatic.userCourse = userCourse
        // A new course invalidates everything chosen under the old one; examTg is left unchanged.
        userCourseLog = null
        courseChapter = null
        chapter = null
        exam = null
    }

    override fun getUserCourse(): UserCourse {
        // Returns a fresh default object when no course is set, without storing it.
        return userCourse ?: UserCourse()
    }

    override fun setUserCourseLog(userCourseLog: UserCourseLog) {
        DataCacheStatic.userCourseLog = userCourseLog
    }

    override fun getUserCourseLog(): UserCourseLog? {
        return userCourseLog
    }

    override fun setCourseChapter(courseChapter: CourseChapter) {
        DataCacheStatic.courseChapter = courseChapter
    }

    override fun getCourseChapter(): CourseChapter? {
        return courseChapter
    }

    override fun setChapter(chapter: CourseChapter.Chapter?) {
        DataCacheStatic.chapter = chapter
    }

    override fun getChapter(): CourseChapter.Chapter? {
        return chapter
    }

    override fun setExam(exam: CourseChapter.Exam?) {
        DataCacheStatic.exam = exam
    }

    override fun getExam(): CourseChapter.Exam? {
        return exam
    }

    override fun setExamTg(examTg: CourseChapter.Exam?) {
        DataCacheStatic.examTg = examTg
    }

    override fun getExamTg(): CourseChapter.Exam? {
        return examTg
    }

    override fun getCacheUserExamLog(state: Int): UserExamLog? {
        return getUserExamLog(cacheUserExamLogKey(state))
    }

    override fun putCacheUserExamLog(state: Int, userExamLog: UserExamLog?) {
        saveUserExamLog(cacheUserExamLogKey(state), userExamLog)
    }

    override fun addSubmitPaperKey(state: Int) {
        // With no chapter or exam the key is null and nothing is added.
        cacheUserExamLogKey(state)?.let { sp.addSubmitPaperKeys(it) }
    }

    override fun removeSubmitPaperKey(state: Int) {
        cacheUserExamLogKey(state)?.let { sp.removeSubmitPaperKeys(it) }
    }

    override fun containsSubmitPaperKey(state: Int): Boolean {
        cacheUserExamLogKey(state)?.let {
            // Returns from the whole function as soon as a key exists.
            return sp.getSubmitPaperKeys().contains(it)
        }
        return false
    }

    /**
     * 根据当前课程、章节、考试生成缓存 key; 未选择章节或考试时返回 null
     * @param state 为 4 且未完成答题的训练模式为 2 时带上 historyId, 否则 state 记为 0
     */
    private fun cacheUserExamLogKey(state: Int): String? {
        if (chapter == null || exam == null)
            return null
        var historyId = ""
        var keyState = state
        // For state 4, the state is kept and the historyId added only for an unfinished answer in
        // training mode 2; otherwise the key uses state 0 and shares the state-0 entry.
        if (state == 4) {
            if (exam?.unCompleteAnswer != null && exam?.unCompleteAnswer?.trainingMode == 2) {
                historyId = exam?.unCompleteAnswer?.historyId ?: ""
            } else {
                keyState = 0
            }
        }
        // Example: userId 7, courseId C1, learningVersion 3, categoryId 12, examId 5 and version
        // 2, with state 4 and a mode-2 historyId h9, give 7_C1_3_12_5_2_state_4_historyId_h9;
        // state 1 gives 7_C1_3_12_5_2_state_1_historyId_.
        return userCourse?.userId.toString() + "_" + userCourse?.courseId + "_" +
                userCourse?.learningVersion + "_" +
                chapter?.categoryId + "_" +
                exam?.examId + "_" + exam?.version +
                "_state_" + keyState + "_historyId_" + historyId
    }

    /**
     * 根据用户 id 和 courseId 清空cache
     * @param userId   [UserCourse]
     * @param courseId [UserCourse]
     */
    override fun clearCourseExamCache(userId: Int, courseId: String) {
        // The trailing underscore makes userId 7 and course C1 match keys starting 7_C1_ but not
        // 7_C10_.
        val prefix = "${userId}_${courseId}_"
        //   清除交卷失败记录
        sp.allKeys()?.forEach { key ->
            if (key != null && key.startsWith(prefix)) {
                sp.removeSubmitPaperKeys(key)
            }
        }
        //   清除缓存练习记录
        spQE().allKeys()?.forEach { key ->
            if (key != null && key.startsWith(prefix)) {
                saveUserExamLog(key, null)
            }
        }
    }
}
