package com.welvoria.ll.git.common.utils

import android.annotation.SuppressLint
import android.app.Application

/** The running Application, read from the framework (ActivityThread), else the one LifecycleUtils was given. */
object AppGlobals {
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun get(): Application? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    } catch (e: Exception) {
        null
    } ?: LifecycleUtils.app
}
