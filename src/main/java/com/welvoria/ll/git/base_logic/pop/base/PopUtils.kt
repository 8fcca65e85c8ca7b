package com.welvoria.ll.git.base_logic.pop.base

import android.content.Context

object PopUtils {
    /** Widest a centred popup may be: 80% of the screen width. */
    fun getMaxWidth(context: Context): Int = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
}
