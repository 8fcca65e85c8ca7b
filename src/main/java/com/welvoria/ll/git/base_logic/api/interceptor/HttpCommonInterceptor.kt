/*
 * Rewrites every outgoing request. It adds the appId query parameter, and the source parameter
 * unless AppConfig.isHJJY is set. It replaces User-Agent with model, version, device id and system
 * version, and sets X-Api-Version and X-Device-Type headers. For the SMS code endpoint it copies
 * the form fields and appends reqTime, reqUid and reqId. It also adds an X-Request-ID header that
 * is an MD5 over those values. AppCache.netIsConn() runs before any of this.
 */
package com.welvoria.ll.git.base_logic.api.interceptor

import com.welvoria.ll.git.base_logic.api.APIConfig
import com.welvoria.ll.git.base_logic.config.AppConfig
import com.welvoria.ll.git.base_logic.ext.getUser
import com.welvoria.ll.git.base_logic.ext.isLogin
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.base_logic.utils.MD5
import com.welvoria.ll.git.base_logic.utils.SystemUtils
import com.welvoria.ll.git.base_logic.utils.cache.AppCache
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import java.util.UUID

/**
 * 公共请求拦截器
 */
class HttpCommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        AppCache.netIsConn()
        var original = chain.request()
        var v = "2.0.0" // 默认版本
        val path = original.url.encodedPath
        var requestSign: String? = null
        var isSmsCodeRequest = false // 是否为获取短信验证码接口
        // Matching by suffix works whatever base path comes before the endpoint.
        if (path.endsWith("front/resource/sms/getSms.php")) {
            isSmsCodeRequest = true
        }

        // 1.添加公共参数
        val commonParamsUrlBuilder: HttpUrl.Builder =
            original.url.newBuilder()
                .scheme(original.url.scheme)
                .host(original.url.host).addQueryParameter("appId", AppConfig.getAppId().toString())

        if (!AppConfig.isHJJY) {
            commonParamsUrlBuilder.addQueryParameter("source", AppConfig.getChannelName())
        }
        //request body
        var bodyBuilder: FormBody.Builder? = null
        /**
         * 请求签名
         */
        if (isSmsCodeRequest) {
            //请求时间戳 秒
            val reqTime = System.currentTimeMillis() / 1000

            //用户id 游客用uuid
            val usrId: String? = if (isLogin() && getUser().id > 0) {
                "${getUser().id}"
            } else {
                // Guests, and logged-in users with an id of 0 or less, get a new 32-hex-character
                // id on every request, so reqUid differs per call.
                UUID.randomUUID().toString().replace("-", "")
            }

            // reqId stays empty when the body is not a FormBody or has no mobile field, yet
            // requestSign is still computed from it.
            var reqId: String? = ""
            val body: RequestBody? = original.body
            if (body != null && body is FormBody) {
                // 复制表单参数并追加签名参数
                bodyBuilder = FormBody.Builder()
                for (i in 0 until body.size) {
                    bodyBuilder.addEncoded(body.encodedName(i), body.encodedValue(i))
                    if (body.encodedName(i) == "mobile") {
                        // The encoded form of mobile is hashed, so an escaped character is hashed
                        // in its escaped form.
                        reqId = MD5.get(body.encodedValue(i) + "SIGN_SALT_PLACEHOLDER")
                    }
                }
                bodyBuilder.add("reqTime", "$reqTime")
                bodyBuilder.add("reqUid", usrId.toString())
                bodyBuilder.add("reqId", reqId.toString())
            }

            //请求标识
            requestSign = MD5.get(reqId + usrId + reqTime + "SIGN_SALT_PLACEHOLDER")

        }
        // 2.重建请求并添加公共请求头
        var requestBuilder = original.newBuilder()
        requestBuilder
            .method(original.method, bodyBuilder?.build() ?: original.body)
            .url(commonParamsUrlBuilder.build())
            .removeHeader("User-Agent")
            .addHeader(
                "User-Agent",
                "android:" + SystemUtils.getSystemModel() + ";version:" + AppBaseUtils.versionName +
                    ";deviceId:" + AppBaseUtils.deviceId + ";systemVersion:" + SystemUtils.getSystemVersion()
            )

        // The first matching prefix in the map's iteration order wins, and prefixes are compared
        // against the encoded path.
        for (k in APIConfig.API_VERSION_MAP.keys) {
            if (path.startsWith(k)) {
                v = APIConfig.API_VERSION_MAP[k].toString()
                break
            }
        }
        requestBuilder.addHeader("X-Api-Version", v)
        //传个特殊标识给后台
        requestBuilder.addHeader("X-Device-Type", if (AppBaseUtils.isPad) "AndroidPad" else "Android")
        // Only SMS code requests carry this header, because requestSign is set nowhere else.
        requestSign?.let {
            requestBuilder.addHeader("X-Request-ID", it)
        }

        original = requestBuilder.build()
        return chain.proceed(original)
    }

}
