package com.welvoria.git.video.aliplayer

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd
import java.io.File

/** The app's JZ video view: subtitles from a file, audio mode, a start position; prepares its engine as soon as playback starts. */
class RVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JzvdStd(context, attrs) {
    var showSubTitle = false
    var isMusic = false
    /** Where the subtitle lines of the playing courseware are written. */
    val subTitleFile: File get() = File(context.cacheDir, "video_subtitle.srt")
    var extSubtitle: String? = null
        private set
    /** Told every new state (Jzvd.STATE_*). */
    var onStateChanged: ((Int) -> Unit)? = null

    /** The subtitle file for the next playback (and the one now playing). */
    fun addExtSubtitle(path: String) {
        extSubtitle = path
        (mediaInterface as? JZMediaVideoAli)?.addExtSubtitle(path)
    }

    /** Playback starts at sec seconds (0 = from the start). */
    fun setSeekSecTime(sec: Long) {
        seekToInAdvance = sec * 1000
    }

    override fun onStateNormal() = super.onStateNormal().also { onStateChanged?.invoke(state) }
    override fun onStatePreparing() = super.onStatePreparing().also { onStateChanged?.invoke(state) }
    override fun onStatePlaying() = super.onStatePlaying().also { onStateChanged?.invoke(state) }
    override fun onStatePause() = super.onStatePause().also { onStateChanged?.invoke(state) }
    override fun onStateError() = super.onStateError().also { onStateChanged?.invoke(state) }
    override fun onStateAutoComplete() = super.onStateAutoComplete().also { onStateChanged?.invoke(state) }

    override fun startVideo() {
        super.startVideo()
        // The Aliyun engine needs no surface to prepare; the surface is attached when it becomes available.
        (mediaInterface as? JZMediaVideoAli)?.prepare()
    }
}
