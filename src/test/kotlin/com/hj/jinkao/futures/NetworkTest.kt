/*
 * Checks the app's HTTP stack against the test backend by adding one more interceptor to the app's
 * own OkHttpClient that records each request into sent. Because that interceptor is appended after
 * the app's interceptors, the recorded request already carries the query parameters, headers and
 * signature they add. api builds Retrofit services on that client, and get makes a bare call and
 * returns what was recorded. Assertions read sent right after a call, so each check depends on the
 * order of the calls before it.
 */
package com.hj.jinkao.futures

import android.os.Looper
import com.quamemex.fq.main.http.ApiMain
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.api.APIConfig
import com.welvoria.ll.git.base_logic.api.ApiUserNew
import com.welvoria.ll.git.base_logic.api.HttpException
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.base_logic.config.AppConfig
import com.welvoria.ll.git.base_logic.createRetrofit
import com.welvoria.ll.git.base_logic.ext.isLogin
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.base_logic.utils.MD5
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.*
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

class NetworkTest : AppTestBase() {
    /** Each request as the app's client sends it (after its interceptors). */
    private val sent = CopyOnWriteArrayList<Request>()
    /**
     * Lazy, so MApp.di is read on first use and not when the test object is built; newBuilder
     * keeps the app's interceptors and addInterceptor appends this one last.
     */
    private val client by lazy {
        MApp.di!!.direct.instance<OkHttpClient>().newBuilder().addInterceptor { sent += it.request(); it.proceed(it.request()) }.build()
    }

    /**
     * Each service is built on the same recording client, so every call it makes lands in sent.
     */
    private fun <T> api(c: Class<T>): T = createRetrofit(APIConfig.BASE_URL, client).create(c)
    /**
     * execute() is synchronous and close() releases the response; the result is the request as
     * recorded, not the response.
     */
    private fun get(path: String) = client.newCall(Request.Builder().url(APIConfig.BASE_URL + path).build()).execute().close().let { sent.last() }

    @Test
    fun commonInterceptorAddsParamsAndHeadersAndSignsOnlyTheSmsRequest() {
        runBlocking { api(ApiMain::class.java).getAppConfigs().process() }
        with(sent.last()) {
            assertEquals("${AppConfig.getAppId()}", url.queryParameter("appId"))
            assertEquals(AppConfig.getChannelName(), url.queryParameter("source"))
            // The client version in User-Agent is the literal 2.9, while X-Api-Version is chosen
            // separately per path.
            assertEquals("android:${android.os.Build.MODEL};version:2.9;deviceId:${AppBaseUtils.deviceId};systemVersion:${android.os.Build.VERSION.RELEASE}", header("User-Agent"))
            assertEquals("2.0.0", header("X-Api-Version"))
            assertEquals("Android", header("X-Device-Type"))
            // The config request is not signed, so it carries no X-Request-ID.
            assertNull(header("X-Request-ID"))
        }
        // The invoice path matches a path-prefix key and gets 2.0.1; the chat path matches none
        // and keeps the default 2.0.0.
        assertEquals("first key that prefixes the path", "2.0.1", get("front/mall/invoice/detail.php").header("X-Api-Version"))
        assertEquals("2.0.0", get("front/mall/chat/list.php").header("X-Api-Version"))

        val mobile = "13700137001"
        // The SMS login request is the one the test expects to be signed.
        val answer = runBlocking { api(ApiUserNew::class.java).getVerificationLogin(mapOf("mobile" to mobile)).process() }
        assertEquals("the backend checked the signature", 2, answer.status)
        val form = sent.last().body as FormBody
        // Flattens the form into a map; a repeated field name would keep only its last value.
        val f = (0 until form.size).associate { form.name(it) to form.value(it) }
        assertEquals(MD5.get(mobile + "SIGN_SALT_PLACEHOLDER"), f["reqId"])
        assertTrue("a guest's id", f["reqUid"]!!.matches(Regex("[0-9a-f]{32}")))
        // The header signs reqId, reqUid and reqTime joined in that order with the salt; any other
        // order gives a different MD5.
        assertEquals(MD5.get(f["reqId"] + f["reqUid"] + f["reqTime"] + "SIGN_SALT_PLACEHOLDER"), sent.last().header("X-Request-ID"))
        // With isHJJY set, the source query parameter is no longer added.
        AppConfig.isHJJY = true
        assertNull(get("front/resource/app/config/list.php").url.queryParameter("source"))
    }

    @Test
    fun staleSessionReLogsInOnceAndRetriesWithTheNewSession() {
        login()
        val api = api(ApiUserNew::class.java)
        val version = MApp.loginVersion
        // Two calls run at once on IO so both hit the stale session; each must still return
        // EX1001.
        val answers = runBlocking { (1..2).map { async(Dispatchers.IO) { api.getExpressDetail("EX1001").process() } }.awaitAll() }
        assertTrue(answers.all { it.id == "EX1001" })
        // loginVersion rising by exactly one shows the two calls shared a single re-login.
        assertEquals("one re-login for both calls", version + 1, MApp.loginVersion)
        assertNull("the first call had no session", sent.first().header("Cookie"))
        val session = MApp.cookie!!["MDSESSION"]!!
        val token = AppBaseUtils.loginBean.token
        assertNotEquals("the re-login's token is stored", "tok-1001", token)
        assertEquals("MDSESSION=$session", sent.last().header("Cookie"))

        // After clearing, one more call must need no re-login: one request, carrying the stored
        // session.
        sent.clear()
        runBlocking { api.getExpressDetail("EX1001").process() }
        assertEquals("a later call goes once, with the session", listOf("MDSESSION=$session"), sent.map { it.header("Cookie") })
        assertEquals(version + 1, MApp.loginVersion)
        assertEquals(token, AppBaseUtils.loginBean.token)
    }

    @Test
    fun failedReLoginReturnsTheFirstAnswerAndLogsOut() {
        // The revoked token makes the re-login fail.
        login(token = "tok-revoked")
        // Set to true first so the switch to false after logout can be seen.
        MApp.vm!!.LOGIN.data.value = true
        val e = assertThrows(HttpException::class.java) { runBlocking { api(ApiUserNew::class.java).getExpressDetail("EX1001").process() } }
        assertEquals(-1, e.code)
        assertEquals("not retried", 1, sent.size)
        // Runs the queued main-thread work before the logged-out state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(isLogin())
        assertEquals(false, MApp.vm!!.LOGIN.data.value)
    }
}
