package com.welvoria.ll.git.base_logic.bean.settings

/** Question-bank settings; textSize 1..3 stands for 14/16/18 sp. */
data class QSettings(var autoNext: Boolean = false, var autoAnalysis: Boolean = false, var textSize: Int = 2)
