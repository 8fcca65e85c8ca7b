/*
 * Gives Java callers a static factory for TipPop that wraps a TipCall object in TipPop's Kotlin
 * callback lambda. It leaves autoDismiss and reverse at their defaults.
 */
package com.welvoria.ll.git.base_logic.pop

import android.content.Context

import kotlin.jvm.JvmStatic

class TipPopJava {
    companion object {

        @JvmStatic
        fun getTipPop(
            context: Context,
            title: String? = null,
            content: String? = null,
            cancelName: String? = null,
            confirmName: String = "确定",
            call: TipCall,
        ): TipPop {
            return TipPop(
                context, title, content, cancelName, confirmName, call = { call.onCall(it) }
            )
        }
    }
}
