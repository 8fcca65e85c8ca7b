package com.quamemex.fq.question.ui.questionsetting

import com.welvoria.ll.git.base_logic.bean.settings.QSettings
import com.welvoria.ll.git.base_logic.utils.cache.QSettingsCache

/** The saved question settings, else the defaults. */
fun defaultQSettings(): QSettings = QSettingsCache.get() ?: QSettings()
