/*
 * Runs a suspending task, hiding loading only on success and routing other failures to a handler
 * or crash logger.
 */
package com.welvoria.ll.git.base_logic

import com.welvoria.ll.git.base_logic.utils.LogUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun launchTask(scope: CoroutineScope, task: suspend CoroutineScope.() -> Unit, hideLoading: Boolean,
                                        exceptionHandler: ((Throwable) -> Unit)?, crashLogger: (Throwable) -> Unit) {
    try {
        task(scope)

        if (hideLoading) scope.hideLoading()
    } catch (e: Throwable) {
        if (e is CancellationException) return
        // crashLogger runs only when exceptionHandler is null, because invoke returns Unit, which
        // is never null.
        exceptionHandler?.invoke(e) ?: crashLogger(e)

        e.message?.let { LogUtils.e(it) }
    }
}
