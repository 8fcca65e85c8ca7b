/*
 * Edits the question settings (auto-next, auto-analysis and text size) and offers a course data
 * repair flow. All edits go to one lazily built QSettings object, which is written to
 * QSettingsCache after each change. On destroy it is sent as JSON through MainApi. The routed
 * `type` picks the layout: 1 shows the finish button and hides repair, and 0 does the reverse. For
 * repair, tvFixData opens the course popup and asks the view model to load. Its liveCourseResult
 * fills the tree adapter, and tapping a leaf asks for confirmation before running RepairAction.
 */
package com.quamemex.fq.question.ui.questionsetting

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.quamemex.fq.question.R
import com.quamemex.fq.question.databinding.ActivityQuestionSettingBinding
import com.quamemex.fq.question.ui.questionlib.adapter.QuestionLibCourseAdapter
import com.lxj.xpopup.XPopup
import com.welvoria.git.lib.tree.TreeNode
import com.welvoria.ll.git.base_logic.MActivity
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.question.QuestionVersion
import com.welvoria.ll.git.base_logic.bean.question.UserCourse
import com.welvoria.ll.git.base_logic.bean.settings.QSettings
import com.welvoria.ll.git.base_logic.ext.loginClick
import com.welvoria.ll.git.base_logic.feature.ft_main.MainApi
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.base_logic.utils.Router
import com.welvoria.ll.git.base_logic.utils.cache.QSettingsCache
import com.welvoria.ll.git.mvvm.extras.observe
import org.kodein.di.LazyDI
import org.kodein.di.android.closestDI
import org.kodein.di.android.subDI
import org.kodein.di.instance

@Route(path = "/ft_question/QuestionSettingActivity")
class QuestionSettingActivity : MActivity<ActivityQuestionSettingBinding>() {
    override val layoutId: Int = R.layout.activity_question_setting
    override fun initView() {
        binding.apply {
            // A single listener serves all three size tabs, and any view that is neither tvSize1
            // nor tvSize2 maps to index 2.
            val sizeClickListener = View.OnClickListener {
                val index = when (it) {
                    tvSize1 -> 0
                    tvSize2 -> 1
                    else -> 2
                }
                clickSize(index)
            }
            tvSize1.setOnClickListener(sizeClickListener)
            tvSize2.setOnClickListener(sizeClickListener)
            tvSize3.setOnClickListener(sizeClickListener)

            // A type value other than 0 or 1 leaves the layout's default visibilities unchanged.
            when (type) {
                1 -> {
                    consNextRemark.visibility = View.VISIBLE
                    nextStepBtn.text = "设置完毕"
                    llFixData.visibility = View.GONE
                    tvFixDataTip.visibility = View.GONE
                }

                0 -> {
                    consNextRemark.visibility = View.GONE
                    nextStepBtn.visibility = View.GONE
                    llFixData.visibility = View.VISIBLE
                    tvFixDataTip.visibility = View.VISIBLE
                }
            }

            switchNext.isSelected = qSettings.autoNext
            switchAnalysis.isSelected = qSettings.autoAnalysis
            // textSize is stored 1-based while clickSize takes a 0-based index, so textSize 2
            // selects index 1 and 16f. This call also saves the settings as soon as the screen
            // opens.
            clickSize(qSettings.textSize - 1)
            // Each switch flips its own selected state, copies it into qSettings and persists it
            // at once.
            switchNext.setOnClickListener {
                binding.switchNext.isSelected = !binding.switchNext.isSelected
                qSettings.autoNext = binding.switchNext.isSelected
                saveSetting()
            }
            switchAnalysis.setOnClickListener {
                binding.switchAnalysis.isSelected = !binding.switchAnalysis.isSelected
                qSettings.autoAnalysis = binding.switchAnalysis.isSelected
                saveSetting()
            }
        }

        //初始化
        popAdapter = QuestionLibCourseAdapter()
        // onClickNode expands or collapses the tapped node. It reports the node, the number of
        // child rows affected, the direction and the rows to refresh. The children sit directly
        // below the tapped row, so the insert or remove starts at position + 1. A size of 0 means
        // a leaf, which starts the repair confirmation.
        popAdapter.setOnItemClickListener { _, _, position ->
            popAdapter.data[position].onClickNode(popAdapter.data, position, false) { node, size, isExpand, changePosArr ->
                changePosArr.forEach {
                    popAdapter.notifyItemChanged(it)
                }
                if (size > 0) {
                    if (isExpand) {
                        popAdapter.onNotifyItemRangeInserted(position + 1, size)
                    } else {
                        popAdapter.onNotifyItemRangeRemoved(position + 1, size)
                    }
                } else {
                    // Only UserCourse and QuestionVersion nodes supply a course name, and any
                    // other node is shown as "--".
                    val value = when (node) {
                        is UserCourse -> node.courseName
                        is QuestionVersion -> node.courseName
                        else -> "--"
                    }
                    //修复
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            TipPop(
                                this,
                                "即将进行数据修复",
                                "确定要修复课程《${value}》吗？",
                                "取消",
                                "确定",
                                false,
                                false,
                                RepairAction(node, this, value)
                            )
                        )
                        .show()
                }
            }
        }
        binding.rvPop.adapter = popAdapter
        // Each result is added to the adapter, with viewModel.isRefresh passed through to
        // addDatas.
        observe(viewModel.liveCourseResult) { nodes: List<TreeNode> ->
            setCoursePop(nodes)
        }
        binding.tvClearRecord.loginClick {
            Router.jumpQuestionClearRecordListActivity()
        }
        binding.tvFixData.loginClick {
            // The popup is made visible before the load starts, so results arrive into an open
            // list.
            binding.flShowHidePop.visibility = View.VISIBLE
            viewModel.loadData(true)
        }

        binding.nextStepBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * Assigned at the start of the adapter setup in initView, before any listener or observer can
     * use it.
     */
    private lateinit var popAdapter: QuestionLibCourseAdapter

    override val di: LazyDI by subDI(closestDI()) {}

    override val viewModel: QuestionSettingViewModel by instance()

    @Autowired @JvmField
    var type: Int = 0

    /**
     * Built on first access by defaultQSettings(), and every later read and write shares this one
     * instance.
     */
    private val qSettings: QSettings by lazy {
        defaultQSettings()
    }

    private fun saveSetting() {
        QSettingsCache.save(qSettings)
    }

    private fun setCoursePop(nodes: List<TreeNode>) {
        popAdapter.addDatas(nodes, viewModel.isRefresh)
    }

    /**
     * While the course popup is open, back only closes it, and a second press leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.flShowHidePop.visibility == View.VISIBLE) {
            binding.flShowHidePop.visibility = View.GONE
            return
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The final settings are uploaded under the "TIKU" key. For type 1 the QWebRender flag is also
     * set.
     */
    override fun onDestroy() {
        super.onDestroy()
        val json = MApp.gson.toJson(qSettings)
        MainApi.api.saveSettingConfig("TIKU", json)
        if (type == 1) {
            MApp.vm!!.QWebRender.setData(true)
        }
    }

    /**
     * Expects index 0 to 2. It selects exactly one size tab, previews the text at 14, 16 or 18 and
     * stores index + 1 as textSize.
     */
    private fun clickSize(index: Int) {
        binding.tvSize1.isSelected = index == 0
        binding.tvSize2.isSelected = index == 1
        binding.tvSize3.isSelected = index == 2
        binding.tvSizeContent.setTextSize(listOf(14f, 16f, 18f)[index])
        qSettings.textSize = index + 1
        saveSetting()
    }
}
