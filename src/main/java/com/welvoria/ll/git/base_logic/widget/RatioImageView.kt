/*
 * Measures an image view from its width alone, forcing an exact height of width times 9/16
 * whatever height the layout asked for.
 */
package com.welvoria.ll.git.base_logic.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Image view whose height follows its width at 16:9. */
class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division rounds down: a 1080px width gives 9720/16 = 607.5, so the height is
        // 607px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY))
    }
}
