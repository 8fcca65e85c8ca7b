package com.welvoria.ll.git.base_logic

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.welvoria.git.ll.thread.threadUI
import com.welvoria.ll.git.base_logic.ext.isNight
import com.welvoria.ll.git.base_logic.utils.LogUtils
import com.welvoria.ll.git.common.flow.MTask
import com.welvoria.ll.git.common.utils.LifecycleUtils
import com.welvoria.ll.git.core.actTry
import kotlinx.coroutines.CoroutineScope

/** Runs the start-up [tasks] of flow [name] in order on this thread; a failing task is logged and skipped. */
fun startInitTasks(name: String, tasks: List<MTask>) {
    val start = System.currentTimeMillis()
    tasks.forEach { task ->
        try {
            task.run(task.name)
        } catch (e: Exception) {
            LogUtils.e("$name: task ${task.name} failed: ${e.message}")
        }
    }
    LogUtils.d("$name: ${tasks.size} tasks done in ${System.currentTimeMillis() - start} ms")
}

/** Counterpart of init(app) when the app terminates: stops tracking activities and drops the loading popup. */
fun onBaseTerminate(app: Application) {
    dismissLoading()
    LifecycleUtils.release(app)
}

/** Status bar: transparent (content drawn under it) or [statusColor]; font dark or light; navigation bar [navBarColor]. */
fun Activity.setStatusBar(
    isTransStatusBar: Boolean,
    darkFont: Boolean = !isNight(),
    @ColorRes statusColor: Int? = R.color.tool_bg,
    @ColorRes navBarColor: Int? = R.color.color_bg_module_floor
) {
    if (isTransStatusBar) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    } else statusColor?.let { window.statusBarColor = ContextCompat.getColor(this, it) }
    navBarColor?.let { window.navigationBarColor = ContextCompat.getColor(this, it) }
    statusBarDarkFont(this, darkFont)
}

/** Dark (true) or light status bar icons and text. */
fun statusBarDarkFont(activity: Activity, dark: Boolean) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
}

private var loading: Dialog? = null

/** Shows the modal loading popup (spinner and [msg]) over the receiver's activity, or the top one. */
fun Any.showLoading(msg: String? = null) = threadUI {
    val act = this as? Activity ?: (this as? Fragment)?.activity ?: actTry() ?: return@threadUI
    if (act.isFinishing) return@threadUI
    dismissLoading()
    loading = Dialog(act).apply {
        setCancelable(false)
        setContentView(LinearLayout(act).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val pad = (24 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(act))
            if (!msg.isNullOrEmpty()) addView(TextView(act).apply { text = msg })
        })
        show()
    }
}

/** Hides the loading popup, if one shows. */
fun CoroutineScope.hideLoading() = dismissLoading()

private fun dismissLoading() = threadUI {
    loading?.takeIf { it.isShowing }?.dismiss()
    loading = null
}
