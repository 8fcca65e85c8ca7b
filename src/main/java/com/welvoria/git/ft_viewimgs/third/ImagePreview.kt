/*
 * Collects the settings of a full-screen image preview through chained setters on one lazily
 * created shared instance. start() then launches ImagePreviewActivity, which reads the settings
 * back from that same instance rather than from the intent. Settings therefore persist from one
 * preview to the next until they are overwritten.
 */
package com.welvoria.git.ft_viewimgs.third

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference

/** Builder of the full-screen image preview; start() opens ImagePreviewActivity with these settings. */
class ImagePreview private constructor() {
    /**
     * Held weakly so that the shared instance does not keep a finished activity alive; start()
     * does nothing when the activity is gone or was never set.
     */
    private var activity: WeakReference<Activity>? = null
    var imageList: List<String> = emptyList()
        private set
    var index = 0
        private set
    var enableDragClose = false
        private set
    var enableUpDragClose = false
        private set
    var showDownButton = false
        private set
    var transitionName: String? = null
        private set

    fun setActivity(activity: Activity) = apply { this.activity = WeakReference(activity) }
    /**
     * The list is copied, so later changes to the caller's list do not reach the preview.
     */
    fun setImageList(list: List<String>) = apply { imageList = list.toList() }
    fun setIndex(index: Int) = apply { this.index = index }
    fun setEnableDragClose(enable: Boolean) = apply { enableDragClose = enable }
    fun setEnableUpDragClose(enable: Boolean) = apply { enableUpDragClose = enable }
    fun setShowDownButton(show: Boolean) = apply { showDownButton = show }
    fun setTransitionName(name: String) = apply { transitionName = name }

    fun start(options: Bundle?) {
        val act = activity?.get() ?: return
        act.startActivity(Intent(act, ImagePreviewActivity::class.java), options)
    }

    companion object {
        private val inst by lazy { ImagePreview() }

        @JvmStatic
        fun getInstance() = inst
    }
}
