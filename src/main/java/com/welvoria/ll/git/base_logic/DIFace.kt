package com.welvoria.ll.git.base_logic

import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * Implemented by the Application: [mdi] holds its own bindings, which base init(app) builds into
 * MApp.di; the app then is the DIAware that closestDI() finds.
 */
interface DIFace : DIAware {
    val mdi: DI.MainBuilder.() -> Unit

    override val di: DI
        get() = MApp.di ?: throw IllegalStateException("DI not built: call init(app) first")
}
