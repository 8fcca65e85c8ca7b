package com.welvoria.ll.git.base_logic.bean.question.oss

/** code 1 ok (data set), 404 not held by the store, 0 error (errorMsg). */
class GetFileResult<T>(var code: Int = 1, var errorMsg: String? = null, var data: T? = null)
