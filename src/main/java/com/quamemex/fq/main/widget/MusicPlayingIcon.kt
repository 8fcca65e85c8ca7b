/*
 * A custom view animated by a Runnable that reposts itself. start() posts it, each run advances a
 * frame counter and redraws, and it reposts every 120 ms while playing.
 */
package com.quamemex.fq.main.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quamemex.fq.main.R
import com.welvoria.ll.git.mvvm.extras.getRColor
import kotlin.math.abs

/** "Now playing" mark: three bars that bounce while started and rest when stopped. */
class MusicPlayingIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = getRColor(R.color.color_EA425A, context) }
    private var frame = 0
    var isPlaying = false
        private set
    private val tick = object : Runnable {
        override fun run() {
            frame++
            invalidate()
            if (isPlaying) postDelayed(this, 120)
        }
    }

    fun start() {
        // This guard keeps a second start() from posting a second runnable, which would double the
        // speed.
        if (isPlaying) return
        isPlaying = true
        post(tick)
    }

    fun stop() {
        isPlaying = false
        removeCallbacks(tick)
        frame = 0
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(tick)
    }

    override fun onDraw(canvas: Canvas) {
        val w = width / 5f
        for (i in 0..2) {
            // Each bar's height runs between 30% and 100% over an 8-frame cycle, offset by 3
            // frames per bar. At frame 0, bar 0 gets 0.3+0.7*4/4 = 1.0, bar 1 gets |3-4| = 1, so
            // 0.475, and bar 2 gets 0.65.
            val level = if (isPlaying) 0.3f + 0.7f * abs(((frame + i * 3) % 8) - 4) / 4f else 0.3f
            canvas.drawRect(w * (2 * i), height * (1 - level), w * (2 * i + 1), height.toFloat(), paint)
        }
    }
}
