package com.welvoria.ll.git.base_logic.utils

import android.widget.Toast
import com.welvoria.ll.git.core.App

/** Toasts over the app; a warning is the same toast, logged as an error. */
object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) = show(false, text)

    @JvmStatic
    fun show(isWarning: Boolean, text: CharSequence?) = make(isWarning, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(isWarning: Boolean, text: CharSequence?) = make(isWarning, text, Toast.LENGTH_LONG)

    private fun make(isWarning: Boolean, text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        if (isWarning) LogUtils.e("toast: $text")
        Toast.makeText(App.instance, text, duration).show()
    }
}
