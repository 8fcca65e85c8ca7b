/*
 * Runs submitted work on a cached pool that reuses idle threads and adds new ones when none are
 * free.
 */
package com.welvoria.ll.git.common.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Shared background thread pool. */
object HiExecutor {
    /**
     * Daemon threads, so pool work never keeps the process from exiting.
     */
    private val pool: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "HiExecutor").apply { isDaemon = true }
    }

    fun execute(runnable: Runnable) = pool.execute(runnable)
}
