package com.welvoria.git.x5webview

import android.content.Context
import android.util.Log
import com.tencent.smtt.export.external.TbsCoreSettings
import com.tencent.smtt.sdk.QbSdk

/** Sets up Tencent's X5 (TBS) web environment: loads an X5 core already on the device, never downloads one. */
object X5Environment {
    fun init(context: Context, debug: Boolean) {
        QbSdk.initTbsSettings(
            mapOf<String, Any>(
                TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER to true,
                TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE to true
            )
        )
        QbSdk.preInit(context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                if (debug) Log.d("X5Environment", "core init finished")
            }

            override fun onViewInitFinished(isX5: Boolean) {
                if (debug) Log.d("X5Environment", "X5 core in use: $isX5")
            }
        })
    }
}
