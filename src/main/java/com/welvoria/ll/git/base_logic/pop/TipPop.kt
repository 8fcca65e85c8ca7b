/*
 * Shows a centered dialog with an optional title, message and cancel button, and a required
 * confirm button. onCreate shows each optional view only when its value is not empty and reports
 * the user's choice through call. It can also swap the order of the two buttons.
 */
package com.welvoria.ll.git.base_logic.pop

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.welvoria.ll.git.base_logic.R
import com.welvoria.ll.git.base_logic.databinding.PopTipBinding
import com.welvoria.ll.git.base_logic.ext.isEmpty
import com.welvoria.ll.git.base_logic.pop.base.CenterPopView
import com.welvoria.ll.git.base_logic.pop.base.PopUtils
import com.welvoria.ll.git.core.ClickUtils
import com.welvoria.ll.git.mvvm.extras.getRDimenPx

/**
 * call receives true for confirm and false for cancel; autoDismiss applies only to confirm,
 * because cancel always dismisses.
 */
class TipPop(
    context: Context,
    private val title: String? = null,
    private val tip: CharSequence? = null,
    private val leftBt: String? = null,
    private val rightBt: String = "确定",
    private val autoDismiss: Boolean = true,
    private val reverse: Boolean = false,
    private val call: (Boolean) -> Unit = {},
) : CenterPopView<PopTipBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_tip

    override fun onCreate() {
        // Text below is assigned only for non-null values, so a hidden view keeps whatever text
        // the layout gave it.
        binding.tvTitle.isVisible = !title.isEmpty()
        binding.tvContent.isVisible = !tip.isEmpty()
        binding.tvCancel.isVisible = !leftBt.isEmpty()
        title?.let { binding.tvTitle.text = it }
        tip?.let { binding.tvContent.text = it }
        leftBt?.let { binding.tvCancel.text = it }
        binding.tvConfirm.text = rightBt

        binding.tvConfirm.setOnClickListener {
            // Rapid repeat taps on confirm are dropped so that call(true) does not fire twice;
            // cancel has no such guard.
            if (ClickUtils.isFastClick()) return@setOnClickListener
            // With autoDismiss false, the dialog stays open after confirm and the caller must
            // dismiss it.
            if (autoDismiss) dismiss()
            call(true)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            call(false)
        }
        if (reverse) {
            // 交换按钮顺序：确认在前，取消在后
            val tvConfirm = binding.tvConfirm.apply {
                // The 10dp right margin moves to confirm, which now comes first, and cancel, now
                // last, gets no margin; the cast requires the parent to use margin layout params.
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = getRDimenPx(com.welvoria.ll.git.core.R.dimen.dp_10)
            }
            val tvCancel = binding.tvCancel.apply {
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = 0
            }
            // The same view instances are removed and re-added in the new order, so the click
            // listeners set above stay attached.
            binding.llBtns.removeAllViews()
            binding.llBtns.addView(tvConfirm)
            binding.llBtns.addView(tvCancel)
        }
    }

    override fun getMaxWidth(): Int = PopUtils.getMaxWidth(context)
}
