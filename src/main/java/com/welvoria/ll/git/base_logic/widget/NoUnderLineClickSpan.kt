package com.welvoria.ll.git.base_logic.widget

import android.text.TextPaint
import android.text.style.ClickableSpan

/** Clickable span drawn without underline and keeping the text's own colour. */
abstract class NoUnderLineClickSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
