/*
 * Shows a tip popup saying the learning record's course version differs from the current one and
 * asking whether to switch to it. The popup cannot be dismissed by an outside tap or the back key,
 * so a button must be chosen. The callback value is passed to VideoPageVersionSwitchAction.
 */
package com.quamemex.fq.learn.ui.videopage

import com.lxj.xpopup.XPopup
import com.welvoria.ll.git.base_logic.pop.TipPop

internal class VideoPageVersionTipAction(private val activity: VideoPageActivity) : () -> Unit {

    override fun invoke() {
        XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
            TipPop(
                activity,
                "课程版本提示",
                " 学习记录课程版本和当前学习课程版本不一致，是否切换到该学习记录课程版本进行学习？",
                "不切换",
                "切换"
            ) { VideoPageVersionSwitchAction(activity)(it) }
        ).show()
    }
}
