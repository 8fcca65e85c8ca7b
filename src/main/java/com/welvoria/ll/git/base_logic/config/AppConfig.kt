package com.welvoria.ll.git.base_logic.config

import android.content.pm.PackageManager
import com.welvoria.ll.git.core.App

/** Build-wide settings of this app. */
object AppConfig {
    /** False: this build is the Flutter TG app, not the original HJJY app. */
    @JvmStatic
    var isHJJY: Boolean = false

    /** The server's id of this app, sent as appId with every request. */
    @JvmStatic
    fun getAppId(): Int = 29

    /** Sales channel from the manifest meta-data "CHANNEL", "official" when absent. */
    @JvmStatic
    fun getChannelName(): String = try {
        App.instance.packageManager.getApplicationInfo(App.instance.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: "official"
    } catch (e: Exception) {
        "official"
    }

    /** Secret of the carrier one-key login SDK. */
    @JvmStatic
    fun getOneKeyLoginKey(): String = "ONE_KEY_LOGIN_SECRET_PLACEHOLDER"
}
