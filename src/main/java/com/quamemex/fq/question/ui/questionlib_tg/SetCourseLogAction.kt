/*
 * Resumes the user's last unfinished answer session when invoked. It first hands the stored last
 * answer to DataRepo. If that answer has a historyId and QDataCache holds both a chapter and an
 * exam, it opens the answer screen. Otherwise it shows a tip that cannot be dismissed, hides the
 * fragment's last-question view, clears lastAnswer on the current course log and sets
 * QCourseLogSync.
 */
package com.quamemex.fq.question.ui.questionlib_tg

import com.quamemex.fq.question.service.impl.QDataCache
import com.quamemex.fq.question.service.repo.DataRepo
import com.lxj.xpopup.XPopup
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.question.UserCourseLog
import com.welvoria.ll.git.base_logic.ext.setVisible
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.base_logic.utils.Router

internal class SetCourseLogAction(private val courseLog: UserCourseLog, val fragment: QuestionLibTgFragment) :
    () -> Unit {
    override fun invoke() {
        val repo = DataRepo()
        courseLog.lastAnswer?.let { repo.setUnCompleteAnswer(it) }
        val chapter = QDataCache.getChapter()
        val exam = QDataCache.getExam()
        // The historyId check goes through lastAnswer, so a null lastAnswer also leads to the tip
        // path below.
        if (courseLog.lastAnswer?.historyId != null && null != chapter && null != exam) { //继续答题
            // The value 4 is passed as a fixed argument, and the training mode falls back to 1
            // when the last answer has none.
            Router.jumpAnswerQuestionActivity(
                chapter,
                exam,
                4,
                courseLog.lastAnswer?.trainingMode ?: 1,
                true
            )
            return
        }
        XPopup.Builder(fragment.requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(TipPop(fragment.requireContext(), "该试卷已下架", null, null, "知道了")).show()
        fragment.binding.tvLastQuestion.setVisible(false)
        repo.curCourseLog()?.lastAnswer = null
        MApp.vm!!.QCourseLogSync.setData(true)
    }

}
