package com.welvoria.ll.git.base_logic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvoria.ll.git.base_logic.ext.toast
import com.welvoria.ll.git.core.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware

/** Base view model: DIAware on the app's DI, with [launch] for tasks and the list-refresh flag. */
abstract class MViewModel : ViewModel(), DIAware {
    override val di: DI
        get() = (App.instance as DIAware).di

    /** Whether the last [loadData] asked for a refresh (first page) rather than more. */
    var isRefresh: Boolean = true

    open fun loadData(isRefresh: Boolean) {
        this.isRefresh = isRefresh
    }

    /**
     * Runs [task] in viewModelScope through launchTask: loading is hidden when it completes
     * ([hideLoading]); a failure goes to [exceptionHandler], or else hides loading and toasts its
     * message.
     */
    fun launch(
        hideLoading: Boolean = true,
        exceptionHandler: ((Throwable) -> Unit)? = null,
        task: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch {
        launchTask(this, task, hideLoading, exceptionHandler) {
            hideLoading()
            toast(it.message)
        }
    }
}
