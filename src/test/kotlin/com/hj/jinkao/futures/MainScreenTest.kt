/*
 * Tests MainFlutterActivity as the splash opens it: the jobs it starts on entry, the privacy
 * consent popup, return-visit records stored from EventBus events, and the method channel that
 * Dart calls. enter routes through FlutterRouter and builds the started activity. chat and events
 * read the chat way and the events FlutterBoost sent. Provinces are cleared before each test, so
 * the first entry must request them and later entries can be checked for not requesting them
 * again.
 */
package com.hj.jinkao.futures

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.idlefish.flutterboost.FlutterBoost
import com.quamemex.fq.MainServiceHold
import com.quamemex.fq.main.R
import com.quamemex.fq.main.app.AppUtils
import com.quamemex.fq.main.ui.user.AccountSafeActivity
import com.welvoria.git.flutter_merge_tg.routers.FlutterRouter
import com.welvoria.git.flutter_merge_tg.ui.MainFlutterActivity
import com.welvoria.git.flutter_merge_tg.utils.ChatUtils
import com.welvoria.git.flutter_merge_tg.utils.chat.ChatWayKST
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.app.QuestionSaveAfterFormData
import com.welvoria.ll.git.base_logic.bean.event.LoginAfterEvent
import com.welvoria.ll.git.base_logic.bean.login.UserInfoBean
import com.welvoria.ll.git.base_logic.config.RConfig
import com.welvoria.ll.git.base_logic.ext.sp
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class MainScreenTest : AppTestBase() {
    /**
     * The cast fails if ChatUtils holds a different chat way.
     */
    private val chat get() = ChatUtils.getChatWay() as ChatWayKST
    private val events get() = FlutterBoost.instance().sentEvents

    @Before fun noProvinces() = MainServiceHold.setProvinceArr(null)

    /**
     * Besides the token, this sets user info with id 1001, which the chat binding and getUser
     * read.
     */
    private fun loginUser() { login(); AppBaseUtils.userInfo = UserInfoBean(1001, "13800138000") }

    /** The main screen, as the splash opens it for an old user. */
    private fun enter(): MainFlutterActivity {
        FlutterRouter.jumpMainFlutter()
        return startedActivity()
    }

    private fun <T : View> MainFlutterActivity.find(id: Int): T? = window.decorView.findViewById(id)

    @Test
    fun enteringTheMainScreenRunsItsStartJobs() {
        loginUser()
        val main = enter()
        // Entering registers the screen with EventBus, and close(main) below unregisters it.
        assertTrue(EventBus.getDefault().isRegistered(main))
        assertEquals("chat user bound (KST started with the app)", 1001, chat.visitor?.id)
        // App configs and provinces load in the background, so the looper is idled until both are
        // present.
        waitFor("app configs and provinces") { AppUtils.getAppConfig("servicePhone") != null && MainServiceHold.getProvinceArr() != null }
        assertEquals("400-100-2020", AppBaseUtils.getPhoneNum())
        val pca = MainServiceHold.getProvinceArr()!!
        assertTrue(pca.size() > 0)
        // The provinces are also kept in preferences under oss_pca as the same JSON.
        assertEquals(pca, JsonParser.parseString(sp().getString("oss_pca")))

        chat.exitChat()
        events.clear()
        // Setting GET_USERINFO sends exactly one event of that name to Flutter and binds the chat
        // user again after exitChat.
        MApp.vm!!.GET_USERINFO.setData(true)
        assertEquals(listOf("GET_USERINFO"), events.map { it.first })
        assertEquals(1001, chat.visitor?.id)

        // Counts log lines naming the provinces file, so a second request would make the count 2.
        val pcaCalls = { ShadowLog.getLogs().count { it.msg.contains("json/pca.json") } }
        assertEquals(1, pcaCalls())
        enter()
        settle()
        // With provinces already held, entering again makes no request and keeps the same object.
        assertEquals("provinces held: no request", 1, pcaCalls())
        assertSame(pca, MainServiceHold.getProvinceArr())

        close(main)
        assertFalse(EventBus.getDefault().isRegistered(main))
        assertNull("left the chat", chat.visitor)
    }

    @Test
    fun privacyConsentStartsTheSdksWhenAgreedAndAtOnceLater() {
        // Counts the SDK start logs under tag PUSH_LOG-- that report initialized=true.
        val sdkStarts = { ShadowLog.getLogsForTag("PUSH_LOG--").count { it.msg.contains("initialized=true") } }
        val refused = enter()
        assertNotNull("privacy popup", refused.find<View>(R.id.tvAgree))
        refused.find<View>(R.id.tvDisagree)!!.performClick()
        assertTrue("refusing closes the screen", refused.isFinishing)
        // Refusing consent finishes the screen without starting any SDK.
        assertEquals(0, sdkStarts())

        val main = enter()
        main.find<View>(R.id.tvAgree)!!.performClick()
        assertFalse("consent recorded", AppUtils.isShowPrivacyDialog())
        assertNull(main.find<View>(R.id.tvAgree))
        assertEquals("initAll ran", 1, sdkStarts())

        assertNull("no popup once agreed", enter().find<View>(R.id.tvAgree))
        // Once consent is recorded, an entry shows no popup and starts the SDKs at once, which
        // brings the count to 2.
        assertEquals(2, sdkStarts())
    }

    @Test
    fun loginAndQuestionnaireEventsSaveReturnVisitData() {
        login()
        enter()
        // The backend keeps records across tests, so only records added after this count are
        // checked.
        val before = backend.records("returnVisits").size()
        EventBus.getDefault().post(LoginAfterEvent(true))
        EventBus.getDefault().post(QuestionSaveAfterFormData("F1", mapOf("q1" to "A")))
        waitFor("stored") { backend.records("returnVisits").size() == before + 2 }
        val saved = backend.records("returnVisits").drop(before).map { it.asJsonObject }
        assertTrue(saved.all { it["userId"].asInt == 1001 })
        // Maps each new record's visitType to its formData: LOGIN carries isNewUser, and
        // QUESTION_SAVE carries formId F1.
        val forms = saved.associate { it["data"].asJsonObject.let { d -> d["visitType"].asString to d["formData"].asJsonObject } }
        assertTrue(forms["LOGIN"]!!["isNewUser"].asBoolean)
        assertEquals("F1", forms["QUESTION_SAVE"]!!["formId"].asString)
    }

    @Test
    fun methodChannelAnswersDartCalls() {
        val main = enter()
        waitFor("app configs") { AppBaseUtils.appConfigs != null }
        fun call(method: String, args: Any? = null) =
            FlutterBoost.instance().engine.dartExecutor.invokeFromDart("com.quamemex.tg/methods", method, args)
        fun started() = shadowOf(app).nextStartedActivity
        assertEquals("com.hj.jinkao.futures", call("packageName").value)
        assertEquals("400-100-2020", call("getServicePhone").value)
        assertEquals(emptyMap<String, Any>(), call("getUser").value)
        call("other").let { assertEquals("success", it.status); assertNull(it.value) }
        // While logged out, an unknown method replies success with a null value and routes to
        // sign-in.
        assertEquals("logged out: sign in", "/app/ui/user/LoginActivity", lost.last().path)
        loginUser()
        assertEquals("13800138000", (call("getUser").value as Map<*, *>)["mobile"])
        // While logged in, the same unknown method replies with an error status.
        assertEquals("error", call("other").status)

        // callPhone dials the tel argument directly. callServicePhone shows a TipPop instead and
        // dials the service phone only on confirm.
        assertEquals("success", call("callPhone", mapOf("tel" to 4001234567L)).status)
        assertEquals("tel:4001234567", started().dataString)
        assertEquals("success", call("callServicePhone").status)
        tap(main.tipPop()!!.binding.tvCancel)
        assertNull("取消 does not dial", started())
        call("callServicePhone")
        assertNull("dials only when confirmed", started())
        tap(main.tipPop()!!.binding.tvConfirm)
        started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:400-100-2020", it.dataString) }
        assertEquals("success", call("jumpProtocal", mapOf("url" to RConfig.FtMain.AccountSafeActivity)).status)
        assertEquals(AccountSafeActivity::class.java.name, started().component?.className)
        // share starts a chooser whose title is the given title and whose wrapped intent carries
        // the url as its text.
        assertEquals("success", call("share", mapOf("url" to "https://app.example/s", "title" to "分享")).status)
        started().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            assertEquals("分享", it.getCharSequenceExtra(Intent.EXTRA_TITLE))
            assertEquals("https://app.example/s", it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        }
        assertEquals("success", call("aboutUs").status)
        assertEquals("/app/ui/user/CommonActivity", lost.last().path)
        assertEquals("success", call("toDesk").value)
    }
}
