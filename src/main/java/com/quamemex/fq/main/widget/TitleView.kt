/*
 * Builds a title bar in code from a FrameLayout with three children: a back icon at the start, a
 * centred title, and a right-hand text at the end. The title and right text come from the standard
 * text and hint attributes. The setters let callers change the title or replace the click handling
 * of either side after inflation.
 */
package com.quamemex.fq.main.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quamemex.fq.main.R
import com.welvoria.ll.git.base_logic.utils.DisplayUtil
import com.welvoria.ll.git.mvvm.extras.getRColor

/**
 * Title bar: back button (finishes the activity unless replaced), centred title (android:text) and an optional
 * right-hand button (android:hint).
 */
class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val ivBack = ImageView(context)
    private val tvTitle = TextView(context)
    private val tvRight = TextView(context)

    init {
        // Attributes come back in this array's order, so index 0 is android:text and index 1 is
        // android:hint; the typed array is recycled once both are read.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.hint))
        val title = a.getText(0)
        val right = a.getText(1)
        a.recycle()
        minimumHeight = DisplayUtil.dp2px(44f)
        val pad = DisplayUtil.dp2px(12f)
        ivBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        ivBack.setPadding(pad, pad, pad, pad)
        // The default click finishes only when the view's context is itself an Activity; with a
        // wrapped context the click does nothing.
        ivBack.setOnClickListener { (context as? Activity)?.finish() }
        addView(ivBack, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        tvTitle.text = title
        tvTitle.setTextColor(getRColor(R.color.color_333333))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        tvRight.text = right
        tvRight.setPadding(pad, 0, pad, 0)
        tvRight.gravity = Gravity.CENTER
        // With no hint the right text is GONE and takes no space.
        tvRight.visibility = if (right.isNullOrEmpty()) GONE else VISIBLE
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitleName(name: CharSequence?) { tvTitle.text = name }

    fun setLeftClickListener(l: OnClickListener?) = ivBack.setOnClickListener(l)

    fun setRightClickListener(l: OnClickListener?) = tvRight.setOnClickListener(l)
}
