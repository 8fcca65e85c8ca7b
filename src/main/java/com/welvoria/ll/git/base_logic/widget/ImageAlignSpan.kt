/*
 * Draws a drawable inline in text, centred on the middle of the glyphs rather than sitting on the
 * baseline, then shifted by a density-scaled offset.
 */
package com.welvoria.ll.git.base_logic.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/** Image span centred on the text line, moved down by [offsetDp] dp (negative moves up). */
class ImageAlignSpan(context: Context, @DrawableRes resId: Int, private val offsetDp: Float) : ImageSpan(context, resId) {
    private val density = context.resources.displayMetrics.density

    /**
     * The width is the drawable's right bound, and fm is left untouched, so the span does not
     * change the line height.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        drawable.bounds.right

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // Example: baseline y=100, ascent -30 and descent 8 give a text middle of 89; a 20px-tall
        // drawable at offset 0 is drawn from 79, so its centre sits at 89.
        val transY = y + (fm.descent + fm.ascent) / 2f - d.bounds.bottom / 2f + offsetDp * density
        // save and restore keep the translation from affecting later drawing on the shared canvas.
        canvas.save()
        canvas.translate(x, transY)
        d.draw(canvas)
        canvas.restore()
    }
}
