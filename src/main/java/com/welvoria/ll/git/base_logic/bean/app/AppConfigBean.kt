package com.welvoria.ll.git.base_logic.bean.app

/** One app config entry: configKey names it (e.g. privacyAgreement), configValue holds its value or url. */
data class AppConfigBean(val configKey: String? = null, val configValue: String? = null, val description: String? = null)
