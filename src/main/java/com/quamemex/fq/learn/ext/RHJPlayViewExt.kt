package com.quamemex.fq.learn.ext

import android.widget.SeekBar
import cn.jzvd.Jzvd

/** Player state shared by the play screens. */
object RHJPlayViewExt {
    /** The screen shown while the courseware plays on a TV (null when not casting). */
    var tvPlayPop: TvPlayUI? = null

    interface TvPlayUI {
        /** Shows the courseware now playing. */
        fun refreshUI()
    }
}

/**
 * Progress-bar dragging: free for [seeProgressBarType] 0, a finished courseware or no [maxSeeTime]; otherwise a
 * drag can go no further than maxSeeTime seconds or the current position.
 */
fun handSeekSwitch(view: Jzvd, seeProgressBarType: Int, finished: Boolean, maxSeeTime: Long?) {
    val free = seeProgressBarType == 0 || finished || maxSeeTime == null
    view.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener by view {
        override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
            val duration = view.duration
            val limitMs = maxOf((maxSeeTime ?: 0) * 1000, view.currentPositionWhenPlaying)
            val limit = if (duration > 0) (limitMs * 100 / duration).toInt() else 0
            if (fromUser && !free && progress > limit) bar.progress = limit
            else view.onProgressChanged(bar, progress, fromUser)
        }
    })
}
