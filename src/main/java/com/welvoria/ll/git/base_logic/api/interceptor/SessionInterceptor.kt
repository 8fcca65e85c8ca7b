package com.welvoria.ll.git.base_logic.api.interceptor

import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.base_logic.utils.LogUtils
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Session of the server: records the token and loginVersion this thread's request carries, sends the MDSESSION cookie,
 * and keeps the cookies the server sets.
 */
class SessionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        MApp.tlToken.set(AppBaseUtils.loginBean.token)
        MApp.tl.set(MApp.loginVersion)
        val builder = chain.request().newBuilder()
        MApp.cookie?.get(SESSION)?.let { builder.header("Cookie", "$SESSION=$it") }
        val response = chain.proceed(builder.build())
        response.headers("Set-Cookie").mapNotNull { Cookie.parse(response.request.url, it) }.forEach { c ->
            MApp.cookie = (MApp.cookie ?: ConcurrentHashMap()).also { it[c.name] = c.value }
        }
        LogUtils.d("${response.request.method} ${response.request.url} -> ${response.code}")
        return response
    }

    companion object {
        const val SESSION = "MDSESSION"
    }
}
