package com.welvoria.ll.git.base_logic.ext

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welvoria.ll.git.base_logic.utils.LogUtils
import kotlinx.coroutines.Job

/** VISIBLE or GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Turns the view to [degree] in a short animation. */
fun View.rotate(degree: Float) = animate().rotation(degree).setDuration(200).start()

/** Cancels this job when [lifecycle] is destroyed; call on the main thread. */
fun Job.lifeRecycle(lifecycle: Lifecycle, host: Any? = null): Job {
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_DESTROY) return
            if (isActive) LogUtils.d("${host ?: source} destroyed: job cancelled")
            cancel()
            lifecycle.removeObserver(this)
        }
    }
    lifecycle.addObserver(observer)
    invokeOnCompletion { Handler(Looper.getMainLooper()).post { lifecycle.removeObserver(observer) } }
    return this
}
