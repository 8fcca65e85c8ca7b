package com.quamemex.fq.question.service.repo

import com.quamemex.fq.question.service.impl.FileStoreServiceAli
import com.quamemex.fq.question.service.impl.FileStoreServiceHuawei
import com.quamemex.fq.question.service.impl.FileStoreStrategy
import com.quamemex.fq.question.service.impl.QDataCache
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.api.ApiQuestion
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.base_logic.bean.question.CourseChapter
import com.welvoria.ll.git.base_logic.bean.question.UserCourseLog
import com.welvoria.ll.git.base_logic.bean.question.oss.Auth
import com.welvoria.ll.git.base_logic.bean.question.oss.GetTikuOSSAuth
import com.welvoria.ll.git.base_logic.bean.question.oss.PutFileResult
import com.welvoria.ll.git.core.App
import org.kodein.di.instance

/**
 * Question data of the chosen course (QDataCache): its chapters and the user's course log live in the
 * file stores, Aliyun first and Huawei as fallback, with credentials for that course.
 */
class DataRepo {
    private val api: ApiQuestion by MApp.di!!.instance()
    private val course get() = QDataCache.getUserCourse()

    private val strategy by lazy {
        val courseId = course.courseId
        FileStoreStrategy()
            .addStrategy(FileStoreServiceAli(App.instance, "ali_$courseId") { api.getAliyunAuth(courseId, 1).process().toAuth() })
            .addStrategy(FileStoreServiceHuawei("huawei_$courseId") { api.getHuaweiAu(courseId, 1).process().toAuth() })
    }

    private fun GetTikuOSSAuth.toAuth() = Auth(endpoint, bucket, accessKey, secretKey, securityToken, expiration)

    private fun logPath() = "courseLog/${course.userId}/${course.courseId}.json"

    fun curCourseLog(): UserCourseLog? = QDataCache.getUserCourseLog()

    /** The user's course log from the stores (null when none holds one); cached in QDataCache. */
    suspend fun loadCourseLog(): UserCourseLog? =
        strategy.getNeedReturnIfNotFound(logPath()) { MApp.gson.fromJson(it.reader(), UserCourseLog::class.java) }
            ?.data?.also { QDataCache.setUserCourseLog(it) }

    /** Caches [log] and stores it (first store that takes it; the others are caught up in the background). */
    suspend fun saveCourseLog(log: UserCourseLog): PutFileResult {
        QDataCache.setUserCourseLog(log)
        return strategy.putUntilSuccess(logPath(), MApp.gson.toJson(log).toByteArray())
    }

    /** The course's chapters and exams from the stores; cached in QDataCache. */
    suspend fun loadCourseChapter(): CourseChapter =
        strategy.getUntilSuccess("courseChapter/${course.courseId}.json") { MApp.gson.fromJson(it.reader(), CourseChapter::class.java) }
            .data!!.also { QDataCache.setCourseChapter(it) }

    /**
     * Makes the exam of the unfinished [answer] the chosen chapter and exam (with the answer attached);
     * both become null when the course's chapters no longer hold that exam.
     */
    fun setUnCompleteAnswer(answer: UserCourseLog.History) {
        val found = QDataCache.getCourseChapter()?.chapters.orEmpty().firstNotNullOfOrNull { chapter ->
            chapter.exams?.firstOrNull { it.examId == answer.examId }?.let { chapter to it }
        }
        QDataCache.setChapter(found?.first)
        QDataCache.setExam(found?.second?.apply { unCompleteAnswer = answer })
    }
}
