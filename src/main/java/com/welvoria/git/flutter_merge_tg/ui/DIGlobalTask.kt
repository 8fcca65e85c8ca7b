package com.welvoria.git.flutter_merge_tg.ui

import android.content.Context
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.launchTask
import com.welvoria.ll.git.base_logic.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware

/** Work of a screen that must outlive it: DI-aware (`by instance()`), its tasks run app-wide on the main thread. */
open class DIGlobalTask(val context: Context) : DIAware {
    override val di: DI get() = MApp.di!!

    fun launch(task: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.Main) {
        launchTask(this, task, false, null) { LogUtils.e("${this@DIGlobalTask.javaClass.simpleName}: ${it.message}") }
    }
}
