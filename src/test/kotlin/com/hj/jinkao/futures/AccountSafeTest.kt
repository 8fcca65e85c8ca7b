/*
 * Drives the account-security screen end to end under Robolectric against a test backend. Each
 * test opens the page as a logged-in user, taps rows and checks the navigation requests collected
 * in lost, the toasts, the logged events and the session state the backend reports. WeChat login
 * and pay answers reach the app's entry activities as intents built like the WeChat app's replies,
 * and pay results are caught on the EventBus. Several tests make one backend call fail with
 * failNext, then check that the app keeps its state and that a retry succeeds.
 */
package com.hj.jinkao.futures

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.hj.jinkao.futures.wxapi.WXEntryActivity
import com.hj.jinkao.futures.wxapi.WXPayEntryActivity
import com.quamemex.fq.main.R
import com.quamemex.fq.main.dialog.LoginOutDialog
import com.quamemex.fq.main.ui.user.AccountSafeActivity
import com.quamemex.fq.main.ui.user.fragment.AccountSafeFragment
import com.quamemex.fq.main.ui.verificationcode.widget.BlockPuzzleDialog
import com.quamemex.fq.main.wxapi.WxPayResult
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.login.UserInfoBean
import com.welvoria.ll.git.base_logic.config.AppConfig
import com.welvoria.ll.git.base_logic.ext.sp
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.base_logic.utils.GTUtils
import com.welvoria.ll.git.base_logic.utils.Router
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class PayResults {
    /**
     * Collects every WxPayResult posted while the instance is registered, in the order they
     * arrive.
     */
    val got = mutableListOf<WxPayResult>()
    @Subscribe fun on(r: WxPayResult) { got += r }
}

class AccountSafeTest : AppTestBase() {
    /**
     * Logs in, sets the profile the page shows (token "tok-1002" maps to user 1002, any other
     * token to 1001), routes to the page and returns its content fragment once pending work has
     * settled.
     */
    private fun open(token: String = "tok-1001", mobile: String = "13800138000", bound: String = "0", shown: String = mobile): AccountSafeFragment {
        login(token, mobile)
        AppBaseUtils.userInfo = UserInfoBean(if (token == "tok-1002") 1002 else 1001, shown, hasBind = bound)
        Router.jumpAccountSafeActivity()
        val f = startedActivity<AccountSafeActivity>().supportFragmentManager.findFragmentById(R.id.flContent) as AccountSafeFragment
        settle()
        return f
    }

    private fun confirmLogout(f: AccountSafeFragment) {
        f.v(R.id.tv_login_out).performClick()
        settle()
        // single() fails the test unless exactly one LoginOutDialog is a child of the fragment.
        f.childFragmentManager.fragments.filterIsInstance<LoginOutDialog>().single().requireView().findViewById<View>(R.id.tvConfirm).performClick()
        settle()
    }

    /** The backend's state for a call made with this session cookie (-1: the session is over). */
    private fun stateWith(session: String): Int {
        // Any call carrying the cookie works as a probe; only the state field of the JSON reply is
        // read.
        val req = Request.Builder().url(backend.baseUrl() + "front/ucenter/password/val_password.php")
            .post(FormBody.Builder().add("payPwd", "val").build()).header("Cookie", "MDSESSION=$session").build()
        // use closes the response, and a missing body fails the test through !!.
        return OkHttpClient().newCall(req).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["state"].asInt }
    }

    /** The answer intent of the WeChat app as the SDK's handleIntent reads it: resp's bundle in the message envelope. */
    private fun wxAnswer(cls: Class<*>, resp: BaseResp, fromWx: Boolean = true): Intent {
        val content = "weixin://t2"
        val ver = 638058496
        // The reflective helper takes content, version and package in that order; the byte array
        // it returns is sent as the checksum extra, next to the same three values.
        val sum = Class.forName("com.tencent.mm.opensdk.channel.a.a")
            .getMethod("a", String::class.java, Int::class.javaPrimitiveType, String::class.java).invoke(null, content, ver, "com.tencent.mm")
        // resp.toBundle writes the response fields as extras. With fromWx false the token key is
        // left out, which the last case of the pay test relies on.
        return Intent(app, cls).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", ver)
            .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_mmessage_checksum", sum as ByteArray)
            .apply { if (fromWx) putExtra("wx_token_key", "com.tencent.mm.openapi.token") }
    }

    private fun wxAuth(code: String?, err: Int = ErrCode.ERR_OK) {
        // The state "wx_login" marks the answer as a reply to a login request.
        val resp = SendAuth.Resp().apply { errCode = err; this.code = code; state = "wx_login" }
        // The entry activity must finish itself once it has handled the answer.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, wxAnswer(WXEntryActivity::class.java, resp)).setup().get().isFinishing)
        settle()
    }

    @Test
    fun showsTheAccountWithThePayPasswordAnswerOfTheBackend() {
        // Gesture lock is on, so the gesture switch must show as selected.
        sp().putBoolean("gesture_lock", true)
        val f = open("tok-1002", "13900139000", bound = "1")
        // The page masks the middle four digits of the phone number.
        assertEquals("139****9000", f.t(R.id.tv_phone_num))
        assertEquals("已绑定", f.t(R.id.tv_bind_status))
        assertEquals("修改支付密码", f.t(R.id.tv_pass_pay))
        assertTrue(f.v(R.id.iv_gesture).isSelected)
        assertEquals("设置", ((f.v(R.id.title) as ViewGroup).getChildAt(1) as TextView).text)
        // Both rows are hidden in this build setting, yet the click below still routes.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.ll_password_pay, R.id.ll_gesture_password).map { f.v(it).visibility })
        f.v(R.id.ll_password_pay).performClick()
        // With a pay password on record for user 1002, the row opens the change form (type=1);
        // user 1001 below gets type=0.
        assertEquals("/app/ui/user/CommonActivity fragmentTag=1048 type=1", desc(lost.single()))
    }

    @Test
    fun rowClicksRouteAsWrittenAndRecordTheirEvents() {
        // Set up before the clicks, whose events are then read back from the MLog log.
        GTUtils.init(app)
        sp().putBoolean("gesture_lock", false)
        val f = open()
        assertEquals("未绑定", f.t(R.id.tv_bind_status))
        // Gesture lock is off for these clicks, so the gesture row routes with type=2; once it is
        // turned on, the same row routes with type=1.
        for (id in listOf(R.id.ll_password_login, R.id.ll_gesture_password, R.id.ll_password_pay, R.id.ll_more_setting)) f.v(id).performClick()
        sp().putBoolean("gesture_lock", true)
        f.v(R.id.ll_gesture_password).performClick()
        assertEquals(listOf("/app/ui/user/CommonActivity fragmentTag=1035 type=1", "/app/ui/user/GestureLockActivity type=2",
            "/app/ui/user/CommonActivity fragmentTag=1048 type=0", "/ft_main/MoreSafeSettingActivity", "/app/ui/user/GestureLockActivity type=1"),
            lost.map { desc(it) })
        val events = ShadowLog.getLogsForTag("MLog").map { it.msg }
        // Only the events of the two password rows are checked, each as a substring, and the whole
        // log list serves as the failure message.
        assertTrue(events.toString(), listOf("我的-账户安全-修改密码", "我的-账户安全-修改支付密码").all { e -> events.any { it.contains(e) } })
        // The pay-password query fails once, so the row acts as if no password exists.
        backend.failNext("front/ucenter/password/val_password.php", "查询失败")
        open().v(R.id.ll_password_pay).performClick()
        assertEquals("with no pay-password answer the row sets one", "/app/ui/user/CommonActivity fragmentTag=1048 type=0", desc(lost.last()))
    }

    @Test
    fun logoutEndsTheSessionHjjyUnbindsTheDeviceFirstAndABackendErrorKeepsTheUser() {
        // Each triple gives whether the build is HJJY, the endpoint made to fail once, and the
        // toast that failure shows.
        for ((hjjy, api, error) in listOf(Triple(false, "ucenter/logout", "退出失败"), Triple(true, "message/user/device/unbind", "解绑失败"))) {
            AppConfig.isHJJY = hjjy
            val f = open()
            // The pay-password row is visible only in the HJJY build.
            assertEquals(hjjy, f.v(R.id.ll_password_pay).visibility == View.VISIBLE)
            // The session cookie is kept from before logout, so the backend can be asked
            // afterwards whether the session is still open.
            val session = MApp.cookie!!["MDSESSION"]!!
            // In the HJJY build a failing unbind stops the logout, so the session survives, as
            // state 1 shows.
            backend.failNext("front/$api.php", error)
            confirmLogout(f)
            assertEquals(error, toast())
            assertTrue(AppBaseUtils.isLogin)
            assertEquals(1, stateWith(session))
            // The retry succeeds: the user is logged out and the backend answers -1 for the old
            // session.
            confirmLogout(f)
            assertFalse(AppBaseUtils.isLogin)
            assertEquals(-1, stateWith(session))
        }
    }

    @Test
    fun wechatBindingAsksForTheSmsCodeAndARepeatNeedsThePuzzle() {
        // The shown phone number differs from the one used to log in, and the code page must carry
        // the shown one.
        val f = open(shown = "13700137000")
        f.v(R.id.ll_wx_login).performClick()
        // Tapping the row starts the WeChat app with a userinfo-scope auth request, not an in-app
        // page.
        val req = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", req.component?.packageName)
        assertEquals("snsapi_userinfo", req.getStringExtra("_wxapi_sendauth_req_scope"))
        // A code the backend issued for a WeChat user; the app stores it as wxResultBean and
        // routes to the SMS code page (loginType=5).
        wxAuth(backend.issueWxCode("wxu-t2"))
        assertTrue(sp().getString("wxResultBean").orEmpty().contains("wxu-t2"))
        val codePage = "/app/ui/user/VerificationCodeActivity loginType=5 phone=13700137000"
        assertEquals(listOf(codePage), lost.map { desc(it) })
        // A second bind in the same session has to pass the block puzzle dialog first.
        wxAuth(backend.issueWxCode("wxu-t2"))
        val puzzle = ShadowDialog.getShownDialogs().filterIsInstance<BlockPuzzleDialog>().single()
        // The first token is kept to check that a failed slide replaces it.
        val first = puzzle.token!!
        fun slide(x: Int) {
            puzzle.seekBar.progress = x
            // Firing the stop-tracking callback submits the slider position, as releasing the
            // thumb would.
            shadowOf(puzzle.seekBar).onSeekBarChangeListener.onStopTrackingTouch(puzzle.seekBar)
            settle()
        }
        // A position 30 off the backend's answer must be rejected.
        slide(backend.puzzleAnswer(first)!! - 30)
        assertEquals("验证失败", toast())
        assertTrue(puzzle.isShowing && puzzle.token != first)
        // The exact answer for the new token closes the puzzle and opens the code page a second
        // time.
        slide(backend.puzzleAnswer(puzzle.token!!)!!)
        assertFalse(puzzle.isShowing)
        assertEquals(listOf(codePage, codePage), lost.map { desc(it) })
    }

    @Test
    fun failedWechatLoginsSayWhyAndBindNothing() {
        open()
        // A cancelled auth carries no code.
        wxAuth(null, ErrCode.ERR_USER_CANCEL)
        assertEquals("已取消微信登录", toast())
        // The backend never issued this code, so the auth is refused.
        wxAuth("never-issued")
        assertEquals("微信授权失败", toast())
        // The most recent dialog must be closed after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // This WeChat user is already tied to a phone number, so binding is refused.
        wxAuth(backend.issueWxCode("wxu-1002"))
        assertEquals("该微信已经绑定了手机号", toast())
        // None of the failed logins routes anywhere.
        assertTrue(lost.isEmpty())
    }

    @Test
    fun payCallbackPostsTheResultAndOnlyWeChatsOkIsPaid() {
        val results = PayResults().also { EventBus.getDefault().register(it) }
        try {
            // Four answers: OK, user cancel and a common error from WeChat, then an OK not marked
            // as coming from WeChat.
            for ((code, fromWx) in listOf(ErrCode.ERR_OK to true, ErrCode.ERR_USER_CANCEL to true, ErrCode.ERR_COMM to true, ErrCode.ERR_OK to false)) {
                // prepayId encodes the code and the source, e.g. ERR_OK from WeChat gives
                // "pp0true".
                val resp = PayResp().apply { errCode = code; prepayId = "pp$code$fromWx" }
                val act = Robolectric.buildActivity(WXPayEntryActivity::class.java, wxAnswer(WXPayEntryActivity::class.java, resp, fromWx)).setup().get()
                // The entry activity finishes after every answer, whether a result is posted or
                // not.
                assertTrue(act.isFinishing)
            }
            // Only the three answers marked as from WeChat are posted, in order, and only ERR_OK
            // counts as paid; ERR_USER_CANCEL is -2 and ERR_COMM is -1.
            assertEquals(listOf(true to "pp0true", false to "pp-2true", false to "pp-1true"), results.got.map { it.paid to it.prepayId })
        } finally {
            // Runs even when an assertion fails, so later tests don't keep this subscriber.
            EventBus.getDefault().unregister(results)
        }
    }
}
