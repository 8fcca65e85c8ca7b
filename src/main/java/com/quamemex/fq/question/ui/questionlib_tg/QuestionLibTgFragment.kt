/*
 * Shows a course's question bank and offers to resume the last unfinished answer. On view setup it
 * points the shared QDataCache at the course from the arguments and watches the app-wide
 * QCourseLogSync signal, saving the current course log whenever the signal is true. A coroutine
 * then loads the chapters if none are cached and looks up the course log, first from the repo's
 * current log and then from storage. Only a log with a lastAnswer makes tvLastQuestion appear;
 * tapping it, or opening with isLastQue set, runs SetCourseLogAction on that log.
 */
package com.quamemex.fq.question.ui.questionlib_tg

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quamemex.fq.question.R
import com.quamemex.fq.question.databinding.FragmentQuestionLibBinding
import com.quamemex.fq.question.service.impl.QDataCache
import com.quamemex.fq.question.service.repo.DataRepo
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.MFragment
import com.welvoria.ll.git.base_logic.bean.question.UserCourse
import com.welvoria.ll.git.base_logic.ext.getUser
import com.welvoria.ll.git.base_logic.ext.onClick
import com.welvoria.ll.git.base_logic.ext.setVisible
import com.welvoria.ll.git.base_logic.ext.toast
import com.welvoria.ll.git.mvvm.extras.observe
import kotlinx.coroutines.launch

/**
 * Question bank of a course: loads the course's chapters (unless cached) and the user's course log from the file stores
 * and offers tvLastQuestion to resume the last unfinished answer; a QCourseLogSync event stores the changed log.
 */
class QuestionLibTgFragment : MFragment<FragmentQuestionLibBinding>() {
    companion object {
        fun newInstance(courseId: String?, isLastQue: Boolean) =
            QuestionLibTgFragment().apply { arguments = bundleOf("courseId" to courseId, "isLastQue" to isLastQue) }
    }

    override val layoutId: Int = R.layout.fragment_question_lib
    private val repo by lazy { DataRepo() }

    override fun initView() {
        val courseId = requireArguments().getString("courseId").orEmpty()
        // The cached user course is replaced only when it belongs to another course, so reopening
        // the same course keeps its cached state; a missing courseId becomes an empty id.
        if (QDataCache.getUserCourse().courseId != courseId) QDataCache.setUserCourse(UserCourse(getUser().id, courseId))
        binding.tvLastQuestion.setVisible(false)
        observe(MApp.vm!!.QCourseLogSync.data) { sync ->
            val log = repo.curCourseLog()
            if (sync && log != null) lifecycleScope.launch { runCatching { repo.saveCourseLog(log) }.onFailure { toast(it.message) } }
        }
        lifecycleScope.launch {
            try {
                // A failed chapter load is swallowed here so that the course log is still looked
                // up.
                if (QDataCache.getCourseChapter() == null) runCatching { repo.loadCourseChapter() }
                // When neither the current log nor storage yields a log, the button stays hidden.
                val log = repo.curCourseLog() ?: repo.loadCourseLog() ?: return@launch
                if (log.lastAnswer == null) return@launch
                binding.tvLastQuestion.setVisible(true)
                binding.tvLastQuestion.onClick { SetCourseLogAction(log, this@QuestionLibTgFragment)() }
                if (requireArguments().getBoolean("isLastQue")) SetCourseLogAction(log, this@QuestionLibTgFragment)()
            } catch (e: Exception) {
                toast(e.message)
            }
        }
    }
}
