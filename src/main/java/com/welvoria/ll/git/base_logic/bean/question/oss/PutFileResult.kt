package com.welvoria.ll.git.base_logic.bean.question.oss

/** code 1 stored, 0 error (errorMsg). */
class PutFileResult(var code: Int = 1, var errorMsg: String? = null)
