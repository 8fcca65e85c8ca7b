package com.quamemex.fq.learn.ui.videopage

import com.welvoria.ll.git.base_logic.video.data.VideoSingle

/** Answer to the version tip: "切换" reloads the page at the learning record's version; "不切换" keeps this one. */
internal class VideoPageVersionSwitchAction(private val activity: VideoPageActivity) : (Boolean) -> Unit {
    override fun invoke(switch: Boolean) {
        val version = VideoSingle.videoBean?.learnRecord?.version
        if (!switch || version == null) return
        activity.version = version
        activity.viewModel.loadPage(activity.courseId, version)
    }
}
