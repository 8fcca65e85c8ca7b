package com.welvoria.ll.git.base_logic.bean.app

/** An uploaded file's address. */
data class UploadBean(val url: String? = null)
