/*
 * Tests PermUtils.requestPermTip, the one-key login's failure handling, and the ExtUtils and
 * date/empty helpers, checking only what callers see. The permission tests use one host activity.
 * Each request opens a tip popup, and a tap on its cancel or confirm button moves the flow on.
 * answer() is passed PERMISSION_DENIED for the pending system request. The callback's three
 * arguments are recorded as strings. Shadowed rationale flags and granted permissions decide which
 * path and which tip text PermUtils picks. The login test feeds raw bodies to the auth helper and
 * reads the events gathered in one list.
 */
package com.hj.jinkao.futures

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.provider.Settings
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.welvoria.ll.git.base_logic.bean.login.UserInfoBean
import com.welvoria.ll.git.base_logic.ext.formatTime
import com.welvoria.ll.git.base_logic.ext.isEmpty
import com.welvoria.ll.git.base_logic.ext.seconds2Date
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.base_logic.utils.ExtUtils
import com.welvoria.ll.git.base_logic.utils.PermUtils
import com.welvoria.ll.git.base_logic.utils.PermissionConstant
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** Rules and error paths of the parts run by callers outside this program: permission refusals and tips, one-key login failures, ExtUtils, DateExt/Ext. */
class RulesTest : AppTestBase() {
    @Test
    fun permissionRefusalsAndCancelsReportFailureAndNeverOffersSettings() {
        val a = host(); val got = mutableListOf<String>()
        // Each result is joined as "<ok> <perms> <never>", so one string comparison checks all
        // three arguments; the cancelled album request gives "false <IMG_PICK_PER list> false".
        val call = { ok: Boolean, p: List<String>, never: Boolean -> got += "$ok $p $never"; Unit }
        PermUtils.requestPermTip("相册", PermissionConstant.IMG_PICK_PER, a, call)
        // Cancelling the tip before any system dialog still reports a failure, with never left
        // false.
        tap(a.tipPop()!!.binding.tvCancel)
        assertEquals("false ${PermissionConstant.IMG_PICK_PER} false", got.last())
        // While the rationale flag is true, a denial counts as an ordinary refusal: never stays
        // false and no follow-up popup is left open.
        shadowOf(a.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        PermUtils.requestPermTip("拍照", PermissionConstant.CAMERA_PER, a, call)
        tap(a.tipPop()!!.binding.tvConfirm); answer(a, PERMISSION_DENIED)
        assertEquals("false [$CAMERA] false", got.last())
        assertNull(a.tipPop())
        // With the rationale flag false, the denial is read as permanent, and a second tip
        // offering 去打开 and naming the settings page appears instead.
        shadowOf(a.packageManager).setShouldShowRequestPermissionRationale(CAMERA, false)
        // The permanent-denial path runs twice, once cancelling the settings tip and once
        // confirming it, and both close the popup.
        for (open in listOf(false, true)) {
            PermUtils.requestPermTip("拍照", PermissionConstant.CAMERA_PER, a, call)
            tap(a.tipPop()!!.binding.tvConfirm); answer(a, PERMISSION_DENIED)
            val p = a.tipPop()!!
            assertEquals("去打开", p.binding.tvConfirm.text)
            assertEquals("拍照需要申请拍照权限，需要同意后才能使用（因为拒绝后不再询问，需要去设置页面打开）", p.binding.tvContent.text.toString())
            tap(if (open) p.binding.tvConfirm else p.binding.tvCancel)
            assertNull(a.tipPop())
        }
        // The count pins how often the callback fires across the four requests, so an extra report
        // from the settings tip would fail here.
        assertEquals(3, got.size)
        assertEquals("false [$CAMERA] true", got.last())
        // Confirming the settings tip opens the system app-details screen for this app, with its
        // package name as a package: URI.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun permissionTipFollowsThePermissionList() {
        val a = host()
        // Requests without a callback, then cancels the popup before returning its text, so each
        // check starts with no tip open.
        fun tip(perms: List<String>) = PermUtils.requestPermTip("上传", perms, a, null).let { a.tipPop()!!.also { tap(it.binding.tvCancel) }.binding.tvContent.text.toString() }
        assertEquals("上传需要申请存储权限，需要同意后才能使用", tip(PermissionConstant.READ_WRITE_PER))
        assertEquals("上传需要申请拍照和读取相册权限（如果选择图片时不需要拍照功能，可以不授予拍照权限），需要同意后才能使用", tip(PermissionConstant.CAMERA_IMG_PICK_PER))
        // Once the album permissions are held, the combined camera-and-album request words its tip
        // as an optional camera grant.
        shadowOf(app).grantPermissions(*PermissionConstant.IMG_PICK_PER.toTypedArray())
        assertEquals("上传选择图片时如果需要拍照功能，可以授予拍照权限，如不需要请点击取消", tip(PermissionConstant.CAMERA_IMG_PICK_PER))
        // A list that is not one of the PermissionConstant lists gets the generic text, even
        // though it includes CAMERA.
        assertEquals("请打开相应的权限", tip(listOf(CAMERA, "android.permission.RECORD_AUDIO")))
    }

    @Test
    fun oneKeyLoginFailureCodesGiveTheirMessagesAndClose() {
        val ev = mutableListOf<String>(); oneKey(ev); val h = PhoneNumberAuthHelper.current()
        val codes = listOf("600004" to "一键登录失败，可以尝试关闭 Wi-Fi 后重试", "600007" to "未检测到sim卡",
            "600013" to "一键登录失败", "600008" to "请打开数据开关", "600015" to "请求超时")
        // removeAt drops the newest event, so each round leaves ev as it was, which the isEmpty
        // check after the unknown code relies on.
        for ((code, msg) in codes) {
            PhoneNumberAuthHelper.openAuthPage(app)
            PhoneNumberAuthHelper.deliverTokenFailed("""{"code":"$code","msg":"x"}""")
            assertEquals(code, msg, ev.removeAt(ev.lastIndex))
            assertFalse(code, h.isPageShown)
        }
        // The unlisted code 600099 closes the auth page without adding any message.
        PhoneNumberAuthHelper.openAuthPage(app)
        PhoneNumberAuthHelper.deliverTokenFailed("""{"code":"600099"}""")
        assertTrue(ev.isEmpty()); assertFalse(h.isPageShown)
        // A body that is not JSON gives the general failure message but leaves the page open.
        PhoneNumberAuthHelper.openAuthPage(app)
        PhoneNumberAuthHelper.deliverTokenFailed("not json")
        assertEquals("一键登录失败", ev.last()); assertTrue(h.isPageShown)
        ev.clear()
        // Code 600001 comes through the success callback; together with the unparsable body, these
        // two deliveries must yield page, failure, page in that order.
        PhoneNumberAuthHelper.deliverTokenSuccess("{oops 600001")
        PhoneNumberAuthHelper.deliverTokenSuccess("""{"code":"600001"}""")
        assertEquals(listOf("page", "一键登录失败", "page"), ev)
    }

    @Test
    fun extUtilsUserIdsAndOldPrice() {
        // User id 7 is the id that updateDownLoadUserIds adds and that isCurUser looks for.
        AppBaseUtils.userInfo = UserInfoBean(id = 7)
        // "3,5,3" becomes 3, 5 and 7: the duplicate goes and the current id is added, and the
        // order is not fixed, hence the sort.
        assertEquals(listOf("3", "5", "7"), ExtUtils.updateDownLoadUserIds("3,5,3").split(",").sorted())
        assertEquals("7", ExtUtils.updateDownLoadUserIds(null))
        // null and "" count as the current user. Otherwise only whole comma-separated ids match:
        // "1, 7" fails on the space, and "17" is not 7.
        assertEquals(listOf(true, true, true, false, false), listOf(null, "", "1,7", "1, 7", "17").map { ExtUtils.isCurUser(it) })
        // Of these pairs only 10 over 8 shows the old price: a lower, equal or zero second price
        // and a null first price all hide it.
        assertEquals(listOf(true, false, false, false, false),
            listOf(10.0 to 8.0, 8.0 to 10.0, 10.0 to 10.0, 10.0 to 0.0, null to 1.0).map { ExtUtils.showOldPrice(it.first, it.second) })
    }

    @Test
    fun dateAndEmptyRules() {
        // 3725 s is 1 h 2 min 5 s, giving "01:02:05". 59 s drops the hour field unless the flag is
        // true. 360000 s gives 100 h, so hours are not cut to two digits. Suffixes replace the
        // colons.
        assertEquals(listOf("01:02:05", "00:59", "00:00:59", "100:00:00", "01时02分05秒"), listOf(3725L.seconds2Date(), 59L.seconds2Date(),
            59L.seconds2Date(true), 360000L.seconds2Date(), 3725L.seconds2Date(suffixHour = "时", suffixMinute = "分", suffixSecond = "秒")))
        // formatTime reads its receiver as epoch seconds: 1700000000 matches Date(1700000000000
        // ms) in the JVM's default zone.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(1700000000000)), 1700000000L.formatTime("yyyy-MM-dd HH:mm"))
        // null gives the default "--", and 0 gives the supplied emptyTip, so zero counts as no
        // time.
        assertEquals(listOf("--", "无"), listOf((null as Long?).formatTime(), 0L.formatTime(emptyTip = "无")))
        // The first six count as empty: null, blank text, "NULL", "--", empty list and map, and 0.
        // The single "-" and the filled values do not.
        assertEquals(List(6) { true } + List(4) { false },
            listOf(null, " ", "NULL", "--", emptyList<Int>(), emptyMap<Int, Int>(), 0, "a", listOf(1), "-").map { isEmpty(it) })
    }
}
