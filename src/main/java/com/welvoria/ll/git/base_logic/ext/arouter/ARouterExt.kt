package com.welvoria.ll.git.base_logic.ext.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.welvoria.ll.git.core.actTry

fun router(): ARouter = ARouter.getInstance()

/** Opens the route from [context], else from the activity on top (else the application). */
fun Postcard.open(context: Context? = null): Any? = navigation(context ?: actTry())

/** Opens the route for a result delivered to [activity]'s onActivityResult with [requestCode]. */
fun Postcard.open4Result(activity: Activity?, requestCode: Int) {
    val act = activity ?: actTry()
    if (act != null) navigation(act, requestCode) else navigation()
}

/**
 * Opens the route for a result handed to [callback] (result code, data) instead of
 * onActivityResult. An unknown route is left to ARouter's own "not found" handling.
 */
fun Postcard.startActivityForResult(context: Activity?, callback: ((Int?, Intent?) -> Unit)?) {
    val act = (context ?: actTry()) as? ComponentActivity ?: return run { open(context) }
    try {
        LogisticsCenter.completion(this)
    } catch (e: NoRouteFoundException) {
        navigation(act)
        return
    }
    val intent = Intent(act, destination).putExtras(extras)
    if (flags != 0) intent.flags = flags
    val key = "router_result_" + System.nanoTime()
    var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    launcher = act.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) {
        launcher?.unregister()
        callback?.invoke(it.resultCode, it.data)
    }
    launcher.launch(intent)
}
