/*
 * Drives QuestionSettingActivity, which is opened by route with a type. Type 1 is a setup flow
 * with a finish button, and type 0 is a settings page with data repair. Each change is saved to
 * QSettingsCache at once, and leaving the screen sends one TIKU settings record to the backend and
 * may update QWebRender. The repair picker lists courses, expands one into versions and reports
 * the backend's result in a tip popup. A logged-out user reaches the login route instead of this
 * screen or its clear-record page.
 */
package com.hj.jinkao.futures

import android.view.View
import android.widget.TextView
import com.quamemex.fq.question.R
import com.quamemex.fq.question.ui.questionlib.adapter.QuestionLibCourseAdapter
import com.quamemex.fq.question.ui.questionsetting.QuestionSettingActivity
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.settings.QSettings
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.base_logic.utils.Router
import com.welvoria.ll.git.base_logic.utils.cache.QSettingsCache
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class QuestionSettingTest : AppTestBase() {
    private fun open(type: Int): QuestionSettingActivity {
        Router.jumpQuestionSettingActivity(type)
        return startedActivity()
    }

    /**
     * Only the TIKU records are counted, so records of other types do not affect the counts.
     */
    private fun tikuSent() = backend.records("settings").map { it.asJsonObject }.filter { it["type"].asString == "TIKU" }

    @Test
    fun screenByTypeStartsFromSavedSettingsSavesEachChangeAndSendsThemOnLeaving() {
        login()
        // Seeded with autoNext on and size 3, which the switches must show on opening.
        QSettingsCache.save(QSettings(autoNext = true, textSize = 3))
        MApp.vm!!.QWebRender.data.value = false
        // A baseline count, so later waits look for exactly one new record per exit.
        val sent = tikuSent().size
        val c = open(1)
        with(c.binding) {
            assertEquals(View.VISIBLE, consNextRemark.visibility)
            assertEquals("设置完毕", nextStepBtn.text.toString())
            assertEquals(View.GONE, llFixData.visibility)
            assertTrue(switchNext.isSelected && !switchAnalysis.isSelected && tvSize3.isSelected)
            switchAnalysis.performClick()
            tvSize1.performClick()
            // Size 1 sets the sample to 14sp, converted to pixels by the scaled density.
            assertEquals(14f * root.resources.displayMetrics.scaledDensity, tvSizeContent.textSize)
            restartPrefs()
            // Reading after a restart proves each click was saved when it was made, not on
            // leaving; the fields are autoNext, analysis, textSize.
            assertEquals(QSettings(true, true, 1), QSettingsCache.get())
            nextStepBtn.performClick()
        }
        assertTrue(c.isFinishing)
        close(c)
        // Exactly one record is sent on leaving, holding the new settings.
        waitFor("settings sent") { tikuSent().size == sent + 1 }
        assertEquals(QSettings(true, true, 1), MApp.gson.fromJson(tikuSent().last()["config"].asString, QSettings::class.java))
        // After the first exit QWebRender is true; after the second the test expects it to stay
        // false.
        assertEquals(true, MApp.vm!!.QWebRender.data.value)

        MApp.vm!!.QWebRender.data.value = false
        val c0 = open(0)
        with(c0.binding) {
            assertEquals(View.GONE, consNextRemark.visibility)
            assertEquals(View.GONE, nextStepBtn.visibility)
            assertEquals(View.VISIBLE, llFixData.visibility)
            assertEquals(View.VISIBLE, tvFixDataTip.visibility)
            assertTrue(switchNext.isSelected && switchAnalysis.isSelected && tvSize1.isSelected)
            switchNext.performClick()
        }
        close(c0)
        waitFor("settings sent") { tikuSent().size == sent + 2 }
        assertEquals(QSettings(false, true, 1), MApp.gson.fromJson(tikuSent().last()["config"].asString, QSettings::class.java))
        assertEquals(false, MApp.vm!!.QWebRender.data.value)
    }

    private fun QuestionSettingActivity.pickerRows(): List<String> {
        val rv = binding.rvPop
        return (0 until rv.adapter!!.itemCount).map { rv.row(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    private fun openPicker(): QuestionSettingActivity {
        login()
        val a = open(0)
        tap(a.binding.tvFixData)
        assertEquals(View.VISIBLE, a.binding.flShowHidePop.visibility)
        // The course list loads over the network, so the test waits for both rows.
        waitFor("courses") { (a.binding.rvPop.adapter as QuestionLibCourseAdapter).itemCount == 2 }
        assertEquals(listOf("期货基础知识", "期货法律法规"), a.pickerRows())
        a.binding.rvPop.row(0).performClick()
        // Tapping a course inserts its versions right below it, so version 2 is row 2.
        assertEquals(listOf("期货基础知识", "版本1", "版本2", "期货法律法规"), a.pickerRows())
        return a
    }

    /** Taps version 2 of the first course and confirms the repair prompt; the result popup's title. */
    private fun QuestionSettingActivity.repairVersion2(): String {
        binding.rvPop.row(2).performClick()
        val ask = tipPops().single()
        assertEquals("即将进行数据修复", ask.binding.tvTitle.text.toString())
        assertEquals("确定要修复课程《期货基础知识》吗？", ask.binding.tvContent.text.toString())
        tap(ask.binding.tvConfirm)
        waitFor("repair result") { tipPops().size == 2 }
        // The progress dialog is gone once the result popup has shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        return tipPops().last().binding.tvTitle.text.toString()
    }

    @Test
    fun dataRepairExpandsACourseAndRepairsTheTappedVersion() {
        val a = openPicker()
        // Tapping the course again collapses it; the next tap opens it again for the repair.
        a.binding.rvPop.row(0).performClick()
        assertEquals(listOf("期货基础知识", "期货法律法规"), a.pickerRows())
        a.binding.rvPop.row(0).performClick()
        val repairs = backend.records("repairs").size()
        assertEquals("数据修复完毕", a.repairVersion2())
        assertEquals(View.GONE, a.binding.flShowHidePop.visibility)
        val rec = backend.records("repairs").last().asJsonObject
        assertEquals(repairs + 1, backend.records("repairs").size())
        // The record holds the course, the version, and a device value of "2".
        assertEquals(listOf("c101", "2", "2"), listOf(rec["courseId"].asString, rec["version"].asString, rec["device"].asString))
    }

    @Test
    fun failedRepairShowsTheErrorKeepsThePickerAndBackClosesItFirst() {
        val a = openPicker()
        // Only the next repair call fails, with this message.
        backend.failNext("front/edu/test/au/repairUserRecordFile.php", "修复失败：记录文件损坏")
        assertEquals("修复失败：记录文件损坏", a.repairVersion2())
        assertEquals(View.VISIBLE, a.binding.flShowHidePop.visibility)
        // The first back closes the picker and keeps the screen open; only the second back
        // finishes it.
        a.onBackPressed()
        assertEquals(View.GONE, a.binding.flShowHidePop.visibility)
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun clearRecordAndTheScreenItselfNeedALogin() {
        Router.jumpQuestionSettingActivity(0)
        // Logged out, the route opens no screen in this program.
        assertNull(shadowOf(app).nextStartedActivity)
        login()
        val a = open(0)
        tap(a.binding.tvClearRecord)
        // After logout the same tap goes to the login route again.
        AppBaseUtils.clearLogin()
        tap(a.binding.tvClearRecord)
        val login = "/app/ui/user/LoginActivity"
        // Each navigation without a screen here is recorded; the clear-record page gets type=1.
        assertEquals(listOf(login, "/ft_question/ClearRecordListActivity type=1", login), lost.map { desc(it) })
    }
}
