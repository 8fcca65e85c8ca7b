package com.welvoria.ll.git.base_logic.utils

import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.ext.sp

/** Objects kept as JSON in the app store. */
object SPUtils {
    @JvmStatic
    fun putData(key: String, value: Any?) {
        if (value == null) sp().remove(key) else sp().putString(key, MApp.gson.toJson(value))
    }
}
