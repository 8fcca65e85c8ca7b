package com.welvoria.ll.git.base_logic.utils.cache

import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.settings.QSettings
import com.welvoria.ll.git.base_logic.ext.spConfig

/** The question settings, kept across restarts. */
object QSettingsCache {
    private const val KEY = "q_settings"

    @JvmStatic
    fun save(settings: QSettings) = spConfig().putString(KEY, MApp.gson.toJson(settings))

    /** The saved settings, null when none were saved. */
    @JvmStatic
    fun get(): QSettings? = spConfig().getString(KEY)?.let {
        try {
            MApp.gson.fromJson(it, QSettings::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
