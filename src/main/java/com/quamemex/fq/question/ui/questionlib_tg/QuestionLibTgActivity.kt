/*
 * Hosts one course's question-bank fragment. The title is read from the launching intent, while
 * the course id and last-question flag are route-injected fields passed on to the fragment.
 */
package com.quamemex.fq.question.ui.questionlib_tg

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.quamemex.fq.question.R
import com.quamemex.fq.question.databinding.ActivityQuestionLibTgBinding
import com.welvoria.ll.git.base_logic.MActivity

/** The question bank of one course (route extras courseId, isLastQue, title). */
@Route(path = "/ft_question/QuestionLibTgActivity")
class QuestionLibTgActivity : MActivity<ActivityQuestionLibTgBinding>() {
    override val layoutId: Int = R.layout.activity_question_lib_tg
    @Autowired @JvmField var courseId: String? = null
    @Autowired @JvmField var isLastQue: Boolean = false

    override fun initView() {
        binding.tvTitle.text = intent.getStringExtra("title")
        // Only adds when the container is empty, so after a restore the fragment the manager
        // recreated is reused rather than stacked; commitNow attaches it at once.
        if (supportFragmentManager.findFragmentById(R.id.flContent) == null)
            supportFragmentManager.beginTransaction().add(R.id.flContent, QuestionLibTgFragment.newInstance(courseId, isLastQue)).commitNow()
    }
}
