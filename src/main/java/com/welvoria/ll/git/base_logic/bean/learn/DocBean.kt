package com.welvoria.ll.git.base_logic.bean.learn

/** A doc courseware's file. */
data class DocBean(var fileType: String? = null, var fileUrl: String? = null, var fileName: String? = null)
