package com.quamemex.fq.main.app

import com.quamemex.fq.task.InitAliServiceTask
import com.welvoria.ll.git.common.flow.MTask

/** What the host app hands the main module at start: its launcher icon, and the start-up tasks the module adds. */
object CompatApp {
    @JvmField var ic_launcher: Int = 0

    @JvmStatic val tasks: List<MTask> get() = listOf(InitAliServiceTask())
}
