/*
 * Opens the main Flutter screen from whatever context is available.
 */
package com.welvoria.git.flutter_merge_tg.routers

import android.app.Activity
import android.content.Intent
import com.welvoria.git.flutter_merge_tg.ui.MainFlutterActivity
import com.welvoria.ll.git.core.App
import com.welvoria.ll.git.core.actTry

object FlutterRouter {
    /** Opens the main screen (Flutter content in MainFlutterActivity). */
    @JvmStatic fun jumpMainFlutter() {
        // With no current activity it falls back to the application context, and a non-activity
        // context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        val ctx = actTry() ?: App.instance
        ctx.startActivity(Intent(ctx, MainFlutterActivity::class.java).apply { if (ctx !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }
}
