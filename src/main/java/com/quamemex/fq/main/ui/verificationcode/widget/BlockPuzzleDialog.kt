/*
 * Builds the captcha dialog's views in code and drives them from two backend calls made in a
 * MainScope. show() loads a puzzle that sizes the area and block and sets the bar's range, and
 * releasing the bar verifies the offset against the puzzle token. The dialog is dismissed and its
 * calls cancelled on destroy only if it has been registered as a lifecycle observer.
 */
package com.quamemex.fq.main.ui.verificationcode.widget

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quamemex.fq.main.R
import com.quamemex.fq.main.http.SingleHttp
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.base_logic.utils.DisplayUtil
import com.welvoria.ll.git.base_logic.utils.ToastUtils
import com.welvoria.ll.git.mvvm.extras.getRColor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Slide-block captcha: loads a puzzle from the backend, the user slides the block with the bar; on release the
 * position is checked by the backend. Success closes the dialog and hands the captchaVerification to the listener;
 * a failure shows the message and loads a new puzzle.
 */
class BlockPuzzleDialog(activity: Activity) : AppCompatDialog(activity), DefaultLifecycleObserver {
    /**
     * Coroutines here run on the main thread, so views can be updated right after each request;
     * the scope is cancelled in onDestroy.
     */
    private val scope = MainScope()
    private val tvTip = TextView(context).apply { text = "向右拖动滑块完成拼图" }
    private val block = View(context).apply { setBackgroundColor(getRColor(R.color.color_EA425A, context)) }
    private val area = FrameLayout(context).apply { setBackgroundColor(Color.parseColor("#DDDDDD")); addView(block) }
    val seekBar = SeekBar(context)
    /**
     * The token of the puzzle now shown; verify does nothing while it is null, that is, before the
     * first puzzle has loaded.
     */
    var token: String? = null
        private set
    private var listener: OnResultsListener? = null

    interface OnResultsListener {
        fun onResultsClick(data: String)
    }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val pad = DisplayUtil.dp2px(16f)
            setPadding(pad, pad, pad, pad)
            addView(tvTip)
            addView(area)
            addView(seekBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is in dp, the same unit as the widths from the backend, so progress 30
                // moves the block 30dp.
                block.translationX = DisplayUtil.dp2px(progress.toFloat()).toFloat()
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            // Only the release sends a check, with the final progress as the x offset, so dragging
            // makes no requests.
            override fun onStopTrackingTouch(bar: SeekBar) = verify(bar.progress)
        })
    }

    fun setOnResultsListener(l: OnResultsListener?) { listener = l }

    override fun show() {
        super.show()
        loadPuzzle()
    }

    private fun loadPuzzle() = scope.launch {
        try {
            val p = SingleHttp.getInstance().api.getCaptcha("blockPuzzle").process()
            token = p.get("token").asString
            val bgWidth = p.get("bgWidth").asInt
            val blockWidth = p.get("blockWidth").asInt
            // The area is bgWidth dp wide and half as tall; bgWidth 310 gives a 310 by 155 dp
            // area.
            area.layoutParams = LinearLayout.LayoutParams(DisplayUtil.dp2px(bgWidth.toFloat()), DisplayUtil.dp2px(bgWidth / 2f))
            block.layoutParams = FrameLayout.LayoutParams(DisplayUtil.dp2px(blockWidth.toFloat()), DisplayUtil.dp2px(blockWidth.toFloat()))
            block.translationY = DisplayUtil.dp2px(p.get("y").asFloat).toFloat()
            // The range stops the block's right edge at the area's edge: bgWidth 310 and
            // blockWidth 47 allow progress 0 to 263.
            seekBar.max = bgWidth - blockWidth
            seekBar.progress = 0
        } catch (e: Exception) {
            ToastUtils.show(e.message)
            // Without a puzzle there is nothing to solve, so a failed load closes the dialog
            // instead of retrying.
            dismiss()
        }
    }

    private fun verify(x: Int) {
        val t = token ?: return
        scope.launch {
            try {
                val verification = SingleHttp.getInstance().api.checkCaptcha(t, x).process()
                dismiss()
                listener?.onResultsClick(verification)
            } catch (e: Exception) {
                ToastUtils.show(e.message)
                // A rejected position fetches a fresh puzzle and token, so the old puzzle cannot
                // be tried again.
                loadPuzzle()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
        scope.cancel()
    }
}
