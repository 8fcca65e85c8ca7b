package com.welvoria.ll.git.base_logic.utils

import android.os.Build

object SystemUtils {
    /** Phone model, e.g. "Pixel 6". */
    @JvmStatic
    fun getSystemModel(): String = Build.MODEL ?: ""

    /** Android release, e.g. "14". */
    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""
}
