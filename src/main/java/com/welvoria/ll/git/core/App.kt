package com.welvoria.ll.git.core

import android.app.Application
import com.welvoria.ll.git.common.utils.AppGlobals

/** App-wide constants set by the application at start, and the running Application. */
object App {
    var isDebug: Boolean = false
    var APPLICATION_ID: String = ""
    var VERSION_NAME: String = ""
    var VERSION_CODE: Int = 0
    var APP_NAME: String = ""

    val instance: Application
        get() = AppGlobals.get() ?: throw IllegalStateException("Application not created")
}
