package com.welvoria.ll.git.base_logic.api

import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/** A failed call: the HTTP status, or the envelope's state, with its message. */
class HttpException(val code: Int = -1, override val message: String? = null) : Exception(message)

/** The envelope's data when the call succeeded (HTTP 2xx and state 1); otherwise throws HttpException. */
fun <T> Response<BaseResponse<T>>.process(): T {
    if (!isSuccessful) throw HttpException(code(), message())
    val body = body() ?: throw HttpException(code(), "empty body")
    if (body.state != 1) throw HttpException(body.state, body.msg)
    return body.data
}

/** This object as a JSON request body. */
fun Any.toBody(): RequestBody = MApp.gson.toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
