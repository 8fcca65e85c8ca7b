/*
 * Checks each HTTP 200 response and treats an empty body, or a JSON body whose state is -1, as a
 * signal that the user is not logged in. The interceptor marks the token this thread carried as
 * invalid in MApp.tokens. It then re-logs in with a blocking cert login under a class-wide lock
 * and, if a valid token exists, retries the original request with the MDSESSION cookie.
 * MApp.loginVersion is compared with the thread-local MApp.tl, so only the version that is still
 * current refreshes. Each successful refresh increments loginVersion, and later waiters skip their
 * own login.
 */
package com.welvoria.ll.git.base_logic.api.interceptor

import android.text.TextUtils
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.api.ApiUser
import com.welvoria.ll.git.base_logic.bean.BaseResponse
import com.welvoria.ll.git.base_logic.bean.login.LoginBean
import com.welvoria.ll.git.base_logic.ext.isEmpty
import com.welvoria.ll.git.base_logic.ext.isLogin
import com.welvoria.ll.git.base_logic.feature.ft_main.MainApi
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.base_logic.utils.SystemUtils
import com.welvoria.ll.git.core.ClickUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * 自动登录拦截器
 */
class AutoLoginInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 200) {
            try {
                // The whole body is buffered, then a clone of the buffered bytes is read so the
                // original body stays unconsumed for the caller or for the returned response.
                val responseBody = response.body!!
                val source = responseBody.source()
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                val clone = buffer.clone()
                var responseBodyString = clone.readString(Charset.defaultCharset())
                // A body that is not JSON makes JSONObject throw; the outer catch then returns the
                // original response unchanged.
                if (responseBodyString.isEmpty() || JSONObject(responseBodyString).optInt("state") == UN_LOGIN_CODE) {
                    val tokenOb = MApp.tlToken.get()
                    if (tokenOb != null)
                        // Once this token is stored as false, tokenUseful reports false until a
                        // refresh puts a new valid token in the map.
                        MApp.tokens[tokenOb] = false
                    val loginV = MApp.tl.get()
                    if (!tokenUseful()) {
                        // Only a request sent under the current loginVersion may refresh. For
                        // example, tl 3 against loginVersion 4 means another thread already
                        // re-logged in, so this thread goes straight to the retry check.
                        if (loginV != null && loginV == MApp.loginVersion) {
                            synchronized(AutoLoginInterceptor::class.java) {
                                //拿到锁经验证token无效再自动登录
                                if (!tokenUseful() && loginV != null && loginV == MApp.loginVersion && reLogin()) {
                                    MApp.reLogin = true
                                    // Incrementing inside the lock makes threads queued on the
                                    // same lock fail the version check instead of logging in
                                    // again.
                                    MApp.loginVersion++
                                }
                            }
                        }
                    }
                    //有可能在刷新token的时候自己的请求还拿的老token进行，遇到上面情况需要重新再来一次的
                    if (tokenUseful()) {
                        val builder: Request.Builder = chain.request().newBuilder()
                        try {
                            //重新带上MDSESSION cookie
                            val cookie = MApp.cookie
                            cookie?.let {
                                builder.removeHeader("Cookie")
                                builder.addHeader("Cookie", "MDSESSION=${it["MDSESSION"]}")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The first response is closed before proceeding again, because the chain
                        // is used a second time for the retry.
                        response.close()
                        return chain.proceed(builder.build())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return response
    }

    private fun tokenUseful(): Boolean {
        // A token that is missing from the map counts as invalid, the same as one marked false.
        return MApp.tokens[AppBaseUtils.loginBean.token] ?: false
    }

    @Synchronized
    private fun reLogin(): Boolean {
        // Without MApp.di no API can be built, so the refresh fails and the original response is
        // returned.
        if (MApp.di == null) return false
        try {
            val loginBean = AppBaseUtils.loginBean
            if (TextUtils.isEmpty(loginBean.token)) {
                exitLogin()
                return false
            }
            //存在token先使用原生请求登陆 线程阻塞
            val infoMap: MutableMap<String, String> = HashMap()
            infoMap["mobile"] = loginBean.mobile
            infoMap["deviceId"] = AppBaseUtils.deviceId
            infoMap["loginTime"] = "${loginBean.time}"
            infoMap["token"] = loginBean.token
            infoMap["expiration"] = "${loginBean.expiration}"
            infoMap["version"] = AppBaseUtils.versionName + SystemUtils.getSystemModel()
            infoMap["cert"] = loginBean.token
            // blockingFirst holds the OkHttp thread, and the class lock, until the cert login
            // answers.
            val response: BaseResponse<LoginBean> = MApp.di!!.getCompatApi(ApiUser::class.java)
                .getCertLogin(infoMap)
                .blockingFirst()
            if (response.code == LOGIN_SUCCESS_CODE) {
                // Clearing the map first leaves the new token as the only valid one, so
                // tokenUseful turns true for every waiting thread.
                MApp.tokens.clear()
                MApp.tokens[response.data.token] = true
                updateToken(response.data)
                return true
            } else if (response.code == 0) {
                exitLogin()
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    //触发退出登录
    private fun exitLogin() {
        // Acts only while logged in, so repeated failures clear the user and post LOGIN false just
        // once.
        if (isLogin()) {
            MainApi.api.clearUser()
            MApp.vm?.run {
                LOGIN.setData(false)
            }
        }
    }


    //token内存缓存
    private fun updateToken(data: LoginBean) {
        val oldToken = AppBaseUtils.loginBean.token
        AppBaseUtils.loginBean = data
        val token = data.token
        if (!isLogin()) {
            // Login is announced only when the token really changed and
            // ClickUtils.isDoubleClick("updateToken") returns false.
            if (oldToken != token && MApp.vm != null && !ClickUtils.isDoubleClick("updateToken")) {
                MApp.vm?.LOGIN?.setData(true)
            }
        }
        MainApi.api.setIsLogin(true)
    }

    companion object {
        const val UN_LOGIN_CODE = -1 // APP端未登录
        const val LOGIN_SUCCESS_CODE = 1 // 登录成功
    }
}
