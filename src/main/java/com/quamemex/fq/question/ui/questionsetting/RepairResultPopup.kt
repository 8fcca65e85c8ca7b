/*
 * Shows the outcome of a course repair. On success it hides the activity's course popup and shows
 * a completion tip naming courseName. On failure the popup stays open, and the tip uses the error
 * text as its title with no body.
 */
package com.quamemex.fq.question.ui.questionsetting

import android.view.View
import com.lxj.xpopup.XPopup
import com.welvoria.ll.git.base_logic.pop.TipPop

internal class RepairResultPopup(
    val activity: QuestionSettingActivity,
    val courseName: String
) : (Boolean, String?) -> Unit {
    override fun invoke(isSuccess: Boolean, error: String?) {
        if (isSuccess) {
            activity.binding.flShowHidePop.setVisibility(View.GONE)
        }
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .asCustom(
                TipPop(
                    activity,
                    if (isSuccess) "数据修复完毕" else error,
                    if (isSuccess) "课程《${courseName}》已修复完毕。请前往题库查看，如有其他问题，请联系您的学管老师" else null,
                    null,
                    "确定"
                )
            ).show()
    }
}
