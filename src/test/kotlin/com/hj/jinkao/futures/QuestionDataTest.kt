/*
 * Tests the question module's data layer on the test backend. DataRepo saves and loads a course
 * log through object stores keyed "ali" and "huawei", which backend.setObjectStoreDown takes up or
 * down. QDataCache holds the selected user, course, chapter and exam, and builds preference keys
 * from them for cached exam logs and submitted papers. The last test opens the question bank and
 * checks that the last-question entry either resumes a paper or clears a log whose paper is gone.
 * Stores are brought back up after each test so an outage cannot leak into the next one.
 */
package com.hj.jinkao.futures

import android.view.View
import com.quamemex.fq.question.R
import com.quamemex.fq.question.service.exception.PutNullException
import com.quamemex.fq.question.service.impl.FileStoreServiceAli
import com.quamemex.fq.question.service.impl.FileStoreStrategy
import com.quamemex.fq.question.service.impl.QDataCache
import com.quamemex.fq.question.service.repo.DataRepo
import com.quamemex.fq.question.ui.questionlib_tg.QuestionLibTgActivity
import com.quamemex.fq.question.ui.questionlib_tg.QuestionLibTgFragment
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.api.HttpException
import com.welvoria.ll.git.base_logic.bean.question.CourseChapter.Chapter
import com.welvoria.ll.git.base_logic.bean.question.CourseChapter.Exam
import com.welvoria.ll.git.base_logic.bean.question.UserCourse
import com.welvoria.ll.git.base_logic.bean.question.UserCourseLog
import com.welvoria.ll.git.base_logic.bean.question.UserCourseLog.History
import com.welvoria.ll.git.base_logic.bean.question.UserExamLog
import com.welvoria.ll.git.base_logic.ext.getUser
import com.welvoria.ll.git.base_logic.ext.spQ
import com.welvoria.ll.git.base_logic.ext.spQE
import com.welvoria.ll.git.base_logic.utils.Router
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class QuestionDataTest : AppTestBase() {
    @After fun storesUp() = listOf("ali", "huawei").forEach { backend.setObjectStoreDown(it, false) }

    /** A repo of course c101 whose log lives under user [user] (store keys: the logged-in user's course c101). */
    private fun repo(user: Int): DataRepo {
        // The course is selected before the repo is built.
        QDataCache.setUserCourse(UserCourse(user, "c101"))
        return DataRepo()
    }

    /**
     * Any failure becomes null, so waitFor can poll without throwing while a store is down.
     */
    private fun DataRepo.loaded() = runBlocking { runCatching { loadCourseLog() }.getOrNull() }

    @Test
    fun courseLogIsWrittenToAliFirstAndHuaweiIsCaughtUpInTheBackground() = runBlocking {
        login()
        val r = repo(7001)
        val log = UserCourseLog("c101", History("h-7001", 2, "e1"))
        // Code 1 is the success the save reports.
        assertEquals(1, r.saveCourseLog(log).code)
        backend.setObjectStoreDown("huawei", true)
        // With "huawei" down the load is served from "ali", where the write went first.
        assertEquals(log, r.loadCourseLog())
        backend.setObjectStoreDown("huawei", false)
        backend.setObjectStoreDown("ali", true)
        // Only "huawei" is up now, so this passes once the background copy has reached it.
        waitFor("huawei caught up") { r.loaded() == log }
    }

    @Test
    fun storesFallBackInOrderNotFoundEverywhereIsNullAndOnlyTheLastStoresErrorReachesTheCaller() = runBlocking {
        login()
        val r = repo(7002)
        // A log found in no store loads as null, not as an error.
        assertNull(r.loadCourseLog())
        val log = UserCourseLog("c101", History("h-7002", 1, "e2"))
        backend.setObjectStoreDown("ali", true)
        // With "ali" down the save still succeeds through the other store.
        assertEquals(1, r.saveCourseLog(log).code)
        backend.setObjectStoreDown("ali", false)
        // "ali" is up but lacks the object, so the load falls back to the copy in "huawei".
        assertEquals(log, r.loadCourseLog())
        val ali = FileStoreServiceAli(app, "ali_c101") { null }
        // The object key has the form courseLog/<user>/<course>.json.
        waitFor("ali caught up") { runBlocking { ali.doesObjectExist("courseLog/7002/c101.json") } }
        backend.setObjectStoreDown("huawei", true)
        assertEquals(log, r.loadCourseLog())

        QDataCache.setUserCourse(UserCourse(1001, "c999"))
        // Failing the "huawei" auth call makes that the last store's error, which must reach the
        // caller with its message.
        backend.failNext("front/edu/test/au/getHuaweiAu.php", "华为存储授权失败")
        val e = assertThrows(HttpException::class.java) { runBlocking { DataRepo().loadCourseLog() } }
        assertEquals("华为存储授权失败", e.message)

        var asked = false
        val empty = FileStoreStrategy().addStrategy(FileStoreServiceAli(app, "ali_empty") { asked = true; null })
        // An empty byte array is refused with PutNullException before the store's lambda is ever
        // called.
        assertThrows(PutNullException::class.java) { runBlocking { empty.putUntilSuccess("courseLog/empty.json", ByteArray(0)) } }
        assertFalse(asked)
    }

    @Test
    fun examCacheKeysSurviveARestartAndClearCourseExamCacheRemovesOnlyThatUsersCourse() {
        fun select(user: Int, course: String, answer: History? = null) {
            QDataCache.setUserCourse(UserCourse(user, course, learningVersion = 2))
            QDataCache.setChapter(Chapter("cat1"))
            QDataCache.setExam(Exam("e1", 1, answer))
        }
        select(1001, "c101")
        // Selecting the course again clears the chosen chapter and exam.
        QDataCache.setUserCourse(UserCourse(1001, "c101"))
        assertTrue(QDataCache.getChapter() == null && QDataCache.getExam() == null)
        // With no chapter or exam selected, no submit key is written.
        QDataCache.addSubmitPaperKey(0)
        assertTrue(spQ().allKeys().isNullOrEmpty())

        val logs = (1..4).map { UserExamLog("e1", "h$it", it, 60L * it, hashMapOf("q1" to "A")) }
        select(1001, "c101")
        assertEquals("cat1", QDataCache.getChapter()?.categoryId)
        QDataCache.putCacheUserExamLog(0, logs[0])
        QDataCache.addSubmitPaperKey(0)
        select(1001, "c101", History("h7", 2, "e1"))
        // An unfinished answer puts its history id in the key: state 4 with h7 gives
        // ..._state_4_historyId_h7.
        QDataCache.putCacheUserExamLog(4, logs[1])
        select(1001, "c101", History("h8", 1, "e1"))
        // With the unknown history h8, the state-4 lookup returns the state-0 log, and no key is
        // added for h8.
        assertEquals(logs[0], QDataCache.getCacheUserExamLog(4))
        // Course c1011 starts with c101 but must get keys of its own, and clearing c101 must leave
        // them alone.
        select(1001, "c1011")
        QDataCache.putCacheUserExamLog(0, logs[2])
        QDataCache.addSubmitPaperKey(0)
        select(1002, "c101")
        QDataCache.putCacheUserExamLog(0, logs[3])
        QDataCache.addSubmitPaperKey(0)
        // Keys have the form
        // user_course_learningVersion_category_exam_<1>_state_<n>_historyId_<id>.
        val others = setOf("1001_c1011_2_cat1_e1_1_state_0_historyId_", "1002_c101_2_cat1_e1_1_state_0_historyId_")
        assertEquals(others + setOf("1001_c101_2_cat1_e1_1_state_0_historyId_", "1001_c101_2_cat1_e1_1_state_4_historyId_h7"), spQE().allKeys())

        // The keys and values must survive a preferences restart.
        restartPrefs()
        select(1001, "c101")
        assertEquals(logs[0], QDataCache.getCacheUserExamLog(0))
        assertTrue(QDataCache.containsSubmitPaperKey(0))
        // Removes only user 1001's c101 keys, from both the exam-log and submit-key preferences.
        QDataCache.clearCourseExamCache(1001, "c101")
        assertEquals(others, spQE().allKeys())
        assertEquals(others, spQ().allKeys())
        assertFalse(QDataCache.containsSubmitPaperKey(0))
        select(1002, "c101")
        assertEquals(logs[3], QDataCache.getCacheUserExamLog(0))
    }

    /** Stores [log] as the user's log of c101, opens its question bank (another course chosen before) and taps tvLastQuestion. */
    private fun openQuestionLib(log: UserCourseLog): QuestionLibTgFragment {
        // Another course is selected before the screen opens, so the screen has to load c101
        // itself.
        runBlocking { repo(getUser().id).saveCourseLog(log) }
        QDataCache.setUserCourse(UserCourse(getUser().id, "c102"))
        Router.jumpQuestionLibTgActivity("c101", title = "期货基础知识")
        val f = startedActivity<QuestionLibTgActivity>().supportFragmentManager.findFragmentById(R.id.flContent) as QuestionLibTgFragment
        // The entry shows only after the log has loaded.
        waitFor("last question") { f.binding.tvLastQuestion.visibility == View.VISIBLE }
        tap(f.binding.tvLastQuestion)
        return f
    }

    @Test
    fun lastQuestionResumesTheUnfinishedPaperOrClearsAWithdrawnOne() {
        login()
        // Set to false first so the later switch to true can be seen.
        MApp.vm!!.QCourseLogSync.data.value = false
        openQuestionLib(UserCourseLog("c101", History("h1", 2, "e2")))
        // The answer screen is not in this program, so its navigation is recorded in lost, with
        // the extras the test reads.
        val i = lost.single().extras
        assertEquals("/ft_question/AnswerQuestionActivity", lost.single().path)
        assertEquals(4, i.getInt("courseChapterShowState"))
        // The training mode comes from the History's second argument, 2.
        assertEquals(2, i.getInt("trainingMode"))
        assertEquals("cat1", (i.getSerializable("chapter") as Chapter).categoryId)
        val exam = i.getSerializable("exam") as Exam
        assertEquals("e2" to "h1", exam.examId to exam.unCompleteAnswer?.historyId)

        val f = openQuestionLib(UserCourseLog("c101", History("h2", 1, "e-withdrawn")))
        // A withdrawn paper starts nothing and adds nothing to lost.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(1, lost.size)
        assertEquals("该试卷已下架", f.requireActivity().tipPops().single().binding.tvTitle.text.toString())
        assertEquals(View.GONE, f.binding.tvLastQuestion.visibility)
        // The withdrawn answer is cleared in memory, the entry is hidden, and the sync flag is
        // set.
        assertNull(DataRepo().curCourseLog()!!.lastAnswer)
        assertEquals(true, MApp.vm!!.QCourseLogSync.data.value)
        // The cleared log, with no history, reaches the store later.
        waitFor("cleared log stored") { repo(getUser().id).loaded() == UserCourseLog("c101", null) }
    }
}
