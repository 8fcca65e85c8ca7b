/*
 * Runs once the view model has fetched a document: it switches to a dark status bar font and the
 * back icon, shows the document frame and hands the file to previewDoc.
 */
package com.quamemex.fq.learn.ui.videopage

import com.quamemex.fq.main.databinding.ActivityVideoPageBinding
import com.welvoria.ll.git.base_logic.statusBarDarkFont
import com.welvoria.ll.git.base_logic.ext.setVisible

internal class VideoPageDocPreviewAction(private val activity: VideoPageActivity) : (String, String, String) -> Unit {

    private val binding: ActivityVideoPageBinding
        get() = activity.binding

    override fun invoke(fileType: String, fileUrl: String, fileName: String) {
        statusBarDarkFont(activity, true)
        activity.setBackIcon(true)
        // Clearing this flag makes VideoPageCourseClickAction skip the document fetch on later
        // taps.
        activity.isFirstPreviewDoc = false
        binding.flDoc.setVisible(true)
        previewDoc(binding.flDocPreview, fileType, fileUrl, fileName, binding.tvPageTip, binding.tvFullScreen)
    }
}
