package com.welvoria.git.ll.thread

import android.os.Handler
import android.os.Looper

/** Runs [block] on the main thread: at once when already there, else posted. */
fun threadUI(block: () -> Unit) {
    val main = Looper.getMainLooper()
    if (Looper.myLooper() == main) block() else Handler(main).post(block)
}
