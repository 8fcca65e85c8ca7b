/*
 * Lazily created singleton that fetches the app configs in the background and stores them in
 * AppBaseUtils.
 */
package com.quamemex.fq.main.http

import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.base_logic.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** App-wide requests that no screen owns. */
class SingleHttp private constructor() {
    /**
     * Resolved through MApp.di on every access, and throws if di is still null.
     */
    val api: ApiMain get() = MApp.di!!.getCompatApi(ApiMain::class.java)

    /** Loads the app configs from the backend into AppBaseUtils.appConfigs (read by getAppConfig). */
    fun getAppConfigs() {
        // GlobalScope ties the request to no screen. Failures are logged and leave appConfigs
        // unchanged.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                AppBaseUtils.appConfigs = api.getAppConfigs().process()
            } catch (e: Exception) {
                LogUtils.e("getAppConfigs: ${e.message}")
            }
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one instance is ever created.
         */
        private val inst by lazy { SingleHttp() }

        @JvmStatic fun getInstance() = inst
    }
}
