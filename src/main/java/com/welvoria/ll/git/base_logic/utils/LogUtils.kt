/*
 * Sends debug and error messages to logcat, every one under the same tag.
 */
package com.welvoria.ll.git.base_logic.utils

import android.util.Log

object LogUtils {
    private const val TAG = "MLog"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
