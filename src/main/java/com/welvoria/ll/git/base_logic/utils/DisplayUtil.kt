/*
 * Converts dp to pixels and back using the current screen density; adding 0.5 before truncating
 * rounds non-negative values to the nearest whole number.
 */
package com.welvoria.ll.git.base_logic.utils

import com.welvoria.ll.git.core.App

object DisplayUtil {
    private val density get() = App.instance.resources.displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(px: Float): Int = (px / density + 0.5f).toInt()
}
