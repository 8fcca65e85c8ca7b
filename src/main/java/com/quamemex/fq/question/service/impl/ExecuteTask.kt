package com.quamemex.fq.question.service.impl

/** Runs [task] on the executor, then [comp] (also when the task fails), so the strategy's queue moves on. */
internal class ExecuteTask(private val task: () -> Any?, private val comp: () -> Unit) : Runnable {
    override fun run() {
        try {
            task()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            comp()
        }
    }
}
