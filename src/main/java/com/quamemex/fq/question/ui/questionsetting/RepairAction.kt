/*
 * Runs when the repair prompt is answered: on confirmation it takes the course id and version from
 * the tapped tree row, shows a loading indicator and asks the view model to repair that version,
 * with a RepairResultPopup as the result callback.
 */
package com.quamemex.fq.question.ui.questionsetting

import com.welvoria.git.lib.tree.TreeNode
import com.welvoria.ll.git.base_logic.bean.question.QuestionVersion
import com.welvoria.ll.git.base_logic.bean.question.UserCourse
import com.welvoria.ll.git.base_logic.showLoading

/** Confirmation of the repair prompt: repairs the tapped course version, then shows the result. */
internal class RepairAction(
    private val node: TreeNode, private val activity: QuestionSettingActivity, private val courseName: String?
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (!confirm) return
        // A version row gives its own version and a course row its learning version; any other row
        // does nothing.
        val (courseId, version) = when (node) {
            is QuestionVersion -> node.courseId to node.version
            is UserCourse -> node.courseId to node.learningVersion
            else -> return
        }
        activity.showLoading("数据修复中")
        activity.viewModel.questionDataFix(courseId, version, RepairResultPopup(activity, courseName.orEmpty()))
    }
}
