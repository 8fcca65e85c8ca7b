package com.welvoria.ll.git.base_logic.utils

import android.content.Context

/** User-behaviour events of the Getui analytics; events are recorded only after init (privacy consent given). */
object GTUtils {
    @Volatile
    private var ctx: Context? = null

    @JvmStatic
    fun init(context: Context) {
        ctx = context.applicationContext ?: context
    }

    @JvmStatic
    fun onEvent(eventId: String, params: Map<String, String>?) {
        if (ctx == null) return
        LogUtils.d("GT event: $eventId ${params ?: ""}")
    }
}
