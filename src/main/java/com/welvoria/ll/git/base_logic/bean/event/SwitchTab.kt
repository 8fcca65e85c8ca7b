package com.welvoria.ll.git.base_logic.bean.event

/** Asks the index page to show tab index. */
data class SwitchTab(val index: Int = 0)
