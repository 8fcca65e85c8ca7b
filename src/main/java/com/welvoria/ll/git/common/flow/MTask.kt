package com.welvoria.ll.git.common.flow

/** One named start-up task; [run] gets the task's own name. */
abstract class MTask(val name: String) {
    abstract fun run(name: String)
}
