package com.welvoria.ll.git.base_logic.bean

/**
 * Envelope of every api answer: state 1 ok, 0 error, -1 not logged in; code 1 ok; msg the message; data the payload.
 */
@Suppress("UNCHECKED_CAST")
class BaseResponse<T>(
    val state: Int = 0,
    val code: Int = 0,
    val msg: String? = null,
    val data: T = null as T
)
