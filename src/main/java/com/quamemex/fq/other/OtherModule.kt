/*
 * A Kodein module that calls topViewModel each time a NetCheckViewModel is injected.
 */
package com.quamemex.fq.other

import com.quamemex.fq.learn.topViewModel
import com.quamemex.fq.other.ui.netcheck.NetCheckViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

val otherModule = DI.Module("other") {
    bind<NetCheckViewModel>() with provider { topViewModel<NetCheckViewModel>() }
}
