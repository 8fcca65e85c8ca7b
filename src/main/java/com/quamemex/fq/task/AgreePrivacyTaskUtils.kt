/*
 * Starts the push, Bugly crash-report and X5 webview SDKs only once AppUtils no longer asks for
 * the privacy dialog. Each init method checks this on its own and returns early while the dialog
 * is still required. Exceptions are swallowed, so one failing SDK does not stop the others.
 * initAll runs them in the order push, crash report, webview.
 */
package com.quamemex.fq.task

import android.util.Log

import com.quamemex.fq.main.app.AppUtils
import com.igexin.sdk.PushManager
import com.welvoria.git.x5webview.X5Environment
import com.welvoria.ll.git.base_logic.utils.GTUtils
import com.welvoria.ll.git.core.App
import com.tencent.bugly.crashreport.CrashReport

object AgreePrivacyTaskUtils {
    /**
     * True while the privacy dialog still has to be shown; every init method below bails out in
     * that case.
     */
    private fun checkNotAllow() = AppUtils.isShowPrivacyDialog()

    fun initAll() {
        initGtSdk()
        initBugLySdk()
        initTencentSdk()
    }

    /**
     * 个推
     */
    fun initGtSdk() {
        //个推SDK预初始化
        PushManager.getInstance().preInit(App.instance)
        // preInit runs before the check, so it happens even without consent; only the full
        // initialize waits for it.
        if (checkNotAllow()) return
        try {
            //个推SDK初始化
            PushManager.getInstance().initialize(App.instance)
            PushManager.getInstance().setDebugLogger(App.instance) {
                Log.i("PUSH_LOG--", it!!)
            }
            GTUtils.init(App.instance)
        } catch (e: Exception) {
        }
    }

    /**
     * bugly上报异常
     */
    fun initBugLySdk() {
        if (checkNotAllow()) return
        try {
            // Debug builds report under the debug app id, release builds under the normal one.
            CrashReport.initCrashReport(App.instance, if (App.isDebug) "YOUR_BUGLY_DEBUG_APP_ID" else "YOUR_BUGLY_APP_ID", false)
        } catch (e: Exception) {
        }
    }

    /**
     * X5 webview
     */
    fun initTencentSdk() {
        if (checkNotAllow()) return
        try {
            X5Environment.init(App.instance, App.isDebug)
        } catch (e: Exception) {
        }
    }
}
