/*
 * Exercises app parts reached from outside this program: the permission tip, the one-key login
 * page, the invoice and live-number list rows, the class-detail tree adapter, tip popups and
 * routing. Most tests get an activity from host(), mount what they check and drive it with clicks,
 * recording callbacks into a local list so the order of events can be asserted. list puts an
 * adapter in a RecyclerView that becomes the activity's whole content, and text reads a TextView
 * from a bound row. Route tests check which activity starts and with which extras, and that
 * nothing starts when a route has no target here.
 */
package com.hj.jinkao.futures

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.hj.jinkao.futures.service.AppServiceImpl
import com.hj.jinkao.futures.splash.SplashActivity
import com.lxj.xpopup.XPopup
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.quamemex.fq.learn.ui.videopage.VideoPageActivity
import com.quamemex.fq.main.R
import com.quamemex.fq.main.bean.CourseInfoBean
import com.quamemex.fq.main.bean.EntityShopDetailBean.CoursesBean
import com.quamemex.fq.main.bean.Node
import com.quamemex.fq.main.bean.WatListInfo
import com.quamemex.fq.main.http.SingleHttp
import com.quamemex.fq.main.service.MainServiceImpl
import com.quamemex.fq.main.ui.home.adapter.ClassDetailAdapter
import com.quamemex.fq.main.ui.home.bean.DetailItemType
import com.quamemex.fq.main.ui.user.AccountSafeActivity
import com.quamemex.fq.main.ui.user.adapter.MyInvoiceAdapter
import com.quamemex.fq.main.ui.user.adapter.PopLiveNumberAdapter
import com.quamemex.fq.main.ui.user.beans.MyInvoiceBean.Invoice
import com.quamemex.fq.main.utils.ARouterUtils
import com.quamemex.fq.mine.ui.logisticsdetails.LogisticsDetailsActivity
import com.quamemex.fq.other.ui.netcheck.NetCheckActivity
import com.quamemex.fq.question.service.QuestionServiceImpl
import com.quamemex.fq.question.ui.questionlib_tg.QuestionLibTgActivity
import com.quamemex.fq.question.ui.questionsetting.QuestionSettingActivity
import com.welvoria.git.flutter_merge_tg.service.FlutterServiceImpl
import com.welvoria.git.flutter_merge_tg.ui.MainFlutterActivity
import com.welvoria.ll.git.base_logic.bean.goods.CourseQuickLookData
import com.welvoria.ll.git.base_logic.bean.mine.CommonBean
import com.welvoria.ll.git.base_logic.feature.app.AppApi
import com.welvoria.ll.git.base_logic.feature.ft_main.MainApi
import com.welvoria.ll.git.base_logic.feature.ft_question.QuestionApi
import com.welvoria.ll.git.base_logic.feature.lib_flutter.FlutterApi
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.base_logic.pop.TipPopJava
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.base_logic.utils.PermUtils
import com.welvoria.ll.git.base_logic.utils.PermissionConstant
import com.welvoria.ll.git.base_logic.utils.Router
import com.welvoria.ll.git.base_logic.widget.ImageAlignSpan
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import com.welvoria.ll.git.base_logic.R as BR

/** Parts run by callers outside this program. */
class PartsTest : AppTestBase() {
    /**
     * No item animator, so inserted or removed rows are laid out at once; setContentView replaces
     * any earlier list, so a test must finish reading one list before it mounts the next.
     */
    private fun list(a: AppCompatActivity, ad: RecyclerView.Adapter<*>) = RecyclerView(a).apply {
        layoutManager = LinearLayoutManager(a); itemAnimator = null; adapter = ad; a.setContentView(this)
    }

    /**
     * The generic findViewById casts to TextView, so an id that names another view type fails at
     * the call.
     */
    private fun RecyclerView.text(pos: Int, id: Int): TextView = row(pos).findViewById(id)

    @Test
    fun permissionTipConfirmAsksAndroidAndReportsTheGrant() {
        val a = host(); val got = mutableListOf<String>()
        // The tip popup is shown before anything is asked of Android, so the callback stays silent
        // until the user confirms and the system answers.
        PermUtils.requestPermJvm("拍照", PermissionConstant.CAMERA_PER, a, object : PermUtils.PermCall {
            override fun onCall(isSuc: Boolean, permissions: List<String>, never: Boolean) { got += "$isSuc $permissions $never" }
        })
        val p = a.tipPop()!!
        assertEquals("温馨提示", p.binding.tvTitle.text)
        assertEquals("拍照需要申请拍照权限，需要同意后才能使用", p.binding.tvContent.text.toString())
        assertTrue(got.isEmpty())
        // Confirming closes the tip and issues the system request for CAMERA only.
        tap(p.binding.tvConfirm)
        assertNull(a.tipPop())
        assertEquals(listOf(CAMERA), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
        // Asking is not granting: the grant is checked only after the shadow grants it.
        assertFalse(PermUtils.isGranted(a, PermissionConstant.CAMERA_PER))
        shadowOf(app).grantPermissions(CAMERA)
        answer(a, PERMISSION_GRANTED)
        // The callback text is "isSuc permissions never", so a grant gives true, [CAMERA] and
        // false.
        assertEquals(listOf("true [$CAMERA] false"), got)
        // With a null activity the check still reports the grant.
        assertTrue(PermUtils.isGranted(null, PermissionConstant.CAMERA_PER))
        // With the permission already granted, and with an empty list, the callback fires at once
        // with true and no popup is shown.
        PermUtils.requestPermTip("拍照", PermissionConstant.CAMERA_PER, a) { ok, p2, _ -> got += "$ok $p2 granted" }
        PermUtils.requestPermTip("", emptyList(), a) { ok, p2, _ -> got += "$ok $p2 empty" }
        assertNull(a.tipPop())
        assertEquals(listOf("true [$CAMERA] false", "true [$CAMERA] granted", "true [] empty"), got)
    }

    @Test
    fun oneKeyLoginConfiguresThePageAndDeliversTheToken() {
        // The login page reads the agreement links from the app configs, so the test waits until
        // they have loaded.
        SingleHttp.getInstance().getAppConfigs()
        waitFor("app configs") { AppBaseUtils.getAppConfig("oneClickLoginDescription") != null }
        val ev = mutableListOf<String>(); val u = oneKey(ev); val h = PhoneNumberAuthHelper.current()
        assertEquals(listOf("《用户注册协议》", AppBaseUtils.getAppConfig("registerRights")!!.configValue), h.authUIConfig.get("appPrivacyOne"))
        assertEquals(listOf("《隐私保护协议》", AppBaseUtils.getAppConfig("privacyAgreement")!!.configValue), h.authUIConfig.get("appPrivacyTwo"))
        // With the environment unavailable, asking for a token records "env false" and shows no
        // page.
        u.getAccessToken()
        assertFalse(h.isPageShown)
        try {
            // The flag is static, so finally restores it and it cannot leak into other tests.
            PhoneNumberAuthHelper.envAvailable = true
            u.getAccessToken()
        } finally { PhoneNumberAuthHelper.envAvailable = false }
        val tip = h.authPage.findViewById<TextView>(R.id.tvPhoneCardTip)
        assertEquals(View.VISIBLE, tip.visibility)
        assertTrue(tip.text.toString().endsWith("号码不正确？请切换流量卡，查看切换教程"))
        // Code 600000 is delivered as a success, which records "token tk-1".
        PhoneNumberAuthHelper.deliverTokenSuccess("""{"code":"600000","token":"tk-1"}""")
        h.authPage.findViewById<View>(R.id.iv_back).performClick()
        assertFalse(h.isPageShown)
        // Events must come in exactly this order: the failed check, the good check, the page, then
        // the token.
        assertEquals(listOf("env false", "env true", "page", "token tk-1"), ev)
    }

    @Test
    fun invoiceAndLiveNumberRowsShowTheirStates() {
        val a = host()
        val rv = list(a, MyInvoiceAdapter().apply {
            // Row i holds invoice i + 1, whose second argument picks the label; only invoice 1 has
            // a submit time, and invoice 6 has a null third argument.
            setNewData((1..7).map { Invoice("公司$it", it, if (it == 6) null else "信息不全", "税号错误", if (it == 1) 1700000000L else 0, it % 3, 12.5) })
        })
        val labels = listOf("审核中", "审核通过", "开票中", "发货中", "已完成", "审核未通过", "开票失败")
        val bgs = listOf(R.drawable.verify_ing, R.drawable.verify_pass, R.drawable.verify_pass, R.drawable.labe_fahuo, R.drawable.label_end, R.drawable.label_no_pass, R.drawable.label_no_pass)
        for (i in 0..6) {
            val st = rv.text(i, R.id.invoice_status)
            assertEquals(labels[i], st.text); assertEquals(bgs[i], shadowOf(st.background).createdFromResId)
            assertEquals("公司${i + 1}", rv.text(i, R.id.company_name).text)
            // The type comes from it % 3: invoice 1 gives 1 ("单位"), invoice 3 gives 0 ("未知").
            assertEquals(listOf("未知", "单位", "个人")[(i + 1) % 3], rv.text(i, R.id.org_type).text)
            // 12.5 is shown with two decimals as ¥12.50.
            assertEquals("¥12.50", rv.text(i, R.id.invoice_value).text)
            // Only rows 5 and 6, the last two statuses, show the error line.
            assertEquals(i >= 5, rv.text(i, R.id.tvErrorInfo).visibility == View.VISIBLE)
        }
        // Row 5 falls back to "未知" because its reason is null; row 6 shows its fourth argument
        // "税号错误".
        for ((i, why) in listOf(5 to "原因：未知", 6 to "原因：税号错误")) {
            val t = rv.text(i, R.id.tvErrorInfo).text as Spanned
            // Each error text carries exactly one ImageAlignSpan.
            assertTrue(t.toString(), t.toString().endsWith(why)); assertEquals(1, t.getSpans(0, t.length, ImageAlignSpan::class.java).size)
        }
        // The time 1700000000 is in seconds and is shown as 1700000000000 ms in this format.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(1700000000000)), rv.text(0, R.id.submit_time).text)
        // Mounting this list replaces the invoice list, so every invoice check comes before it.
        val nums = list(a, PopLiveNumberAdapter().apply { setNewData(listOf(CommonBean(liveNumber = "A1"), CommonBean(liveNumber = "B2", isSelect = true))) })
        assertEquals("B2", nums.text(1, R.id.tv_live_number).text)
        // An unselected number uses color_666666 and the selected one color_EA425A.
        assertEquals(ContextCompat.getColor(a, BR.color.color_666666), nums.text(0, R.id.tv_live_number).currentTextColor)
        assertEquals(ContextCompat.getColor(a, BR.color.color_EA425A), nums.text(1, R.id.tv_live_number).currentTextColor)
    }

    @Test
    fun classDetailTreeExpandsInPlaceAndLeavesReachTheirCourse() {
        val a = host()
        val info = CourseInfoBean(courseId = "c2")
        val deep = Node("1.2.1 课件", WatListInfo(duration = 65))
        val sub = Node("1.2 小节", null).addChild(deep)
        // parentIndex 1 ties the chapter to the course with index 1, so its leaves report c2 from
        // that course's courseInfoBean.
        val chap = Node("第一章", null).addChild(Node("1.1 课件", WatListInfo(duration = 30))).addChild(sub).apply { parentIndex = 1 }
        val courses = listOf(CoursesBean("课A", "视频", 1, index = 0), CoursesBean("课B", "音频", 2, index = 1, courseInfoBean = info))
        val data = mutableListOf(DetailItemType(2).apply {
            courseName = "课B"; descUrl = "<p>详情</p>"
            // The second Sku has a null duration; only one row is expected, so it is dropped.
            quickLookData = CourseQuickLookData(listOf(CourseQuickLookData.Sku("一年班", "12个月"), CourseQuickLookData.Sku("空", null)), 1700000000L)
        }) + courses.map { c -> DetailItemType(4).apply { course = c } } + DetailItemType(5).apply { node = chap }
        val ad = ClassDetailAdapter(data.toMutableList()); val got = mutableListOf<String>()
        ad.setOnItemClickListener(ClassDetailAdapter.OnItemClickListener { item, pos -> got += "${item.courseName}@$pos" })
        ad.setOnNodeItemClickListener { item, node -> got += "${item.courseId}:${node.get_label()}" }
        val rv = list(a, ad)
        assertEquals(1, rv.row(0).findViewById<RecyclerView>(R.id.rvCourseValidTime).adapter!!.itemCount)
        // The same seconds value is shown in ms as a year-month-day-hour stamp.
        assertTrue(rv.text(0, R.id.tvCourseValidTimeTip).text.startsWith("有效期数据统计于" + SimpleDateFormat("yyyy年M月d日HH时").format(Date(1700000000000))))
        assertEquals("音频", rv.text(2, R.id.type).text)
        // Clicking course B's title reports "课B@2", its row position.
        rv.row(2).findViewById<View>(R.id.title).performClick()
        fun click(pos: Int) = rv.row(pos).findViewById<View>(R.id.rl_root).performClick()
        fun labels() = ad.data.drop(3).map { it.node!!.get_label() }
        // Expanding row 3 inserts its two children at rows 4 and 5.
        click(3)
        assertEquals(listOf("第一章", "1.1 课件", "1.2 小节"), labels())
        // Expanding the sub-section at row 5 inserts its leaf at row 6.
        click(5)
        assertEquals(listOf("第一章", "1.1 课件", "1.2 小节", "1.2.1 课件"), labels())
        // A duration of 65 seconds is shown as 01:05.
        assertEquals("01:05", rv.text(6, R.id.tv_time).text)
        ad.setLoadingCourse(true)
        // While loading, leaf, chapter and title clicks are all ignored: the tree keeps 4 rows and
        // got gains nothing.
        click(6); click(3); rv.row(2).findViewById<View>(R.id.title).performClick()
        assertEquals(4, labels().size)
        ad.setLoadingCourse(false)
        click(6)
        // Collapsing the chapter also removes the open sub-section and resets both expand flags.
        click(3)
        assertEquals(listOf("第一章"), labels())
        assertFalse(chap.isExpand || sub.isExpand)
        assertEquals(listOf("课B@2", "c2:1.2.1 课件"), got)
        // Chapter two goes in at row 4, right after the collapsed chapter one.
        ad.addData(4, listOf(DetailItemType(5).apply { node = Node("第二章", null).addChild(Node("2.1 课件", null)) }))
        click(3)
        // After expanding chapter one, row 4 is 1.1; marking it selected and rebinding row 4 sets
        // up the case below.
        chap.get_childrenList()[0].isSelect = true; ad.notifyItemChanged(4); rv.row(4)
        // Collapsing chapter one moves chapter two up into row 4, the row that was just selected.
        click(3)
        click(4)
        assertEquals("a chapter moved into the selected row's old place still opens", listOf("第一章", "第二章", "2.1 课件"), labels())
    }

    @Test
    fun tipPopShowsItsTextsAndReportsTheChoice() {
        val a = host(); val got = mutableListOf<Boolean>()
        val p = TipPopJava.getTipPop(a, "标题", "内容", "取消", "好的") { got += it }
        // The main looper is idled so the show finishes before the bindings are read.
        XPopup.Builder(a).asCustom(p).show()
        shadowOf(Looper.getMainLooper()).idle()
        val b = p.binding
        assertEquals(listOf("标题", "内容", "取消", "好的"), listOf(b.tvTitle, b.tvContent, b.tvCancel, b.tvConfirm).map { it.text.toString() })
        // By default cancel comes before confirm; reverse = true swaps them.
        assertEquals(listOf<View>(b.tvCancel, b.tvConfirm), b.llBtns.children.toList())
        tap(b.tvConfirm)
        assertFalse(p.isShow)
        val r = TipPop(a, null, "再想想", "否", "是", reverse = true) { got += it }
        XPopup.Builder(a).asCustom(r).show()
        assertEquals(listOf<View>(r.binding.tvConfirm, r.binding.tvCancel), r.binding.llBtns.children.toList())
        // A null title hides the title view.
        assertEquals(View.GONE, r.binding.tvTitle.visibility)
        tap(r.binding.tvCancel)
        assertNull(a.tipPop())
        // Confirm reports true and cancel reports false, each closing its popup.
        assertEquals(listOf(true, false), got)
    }

    @Test
    fun routesLandOnTheirScreensWithExtrasAndServicesResolve() {
        // Each feature API must resolve to its implementation in this program.
        assertTrue(AppApi.api is AppServiceImpl && MainApi.api is MainServiceImpl && QuestionApi.api is QuestionServiceImpl && FlutterApi.api is FlutterServiceImpl)
        Router.jumpQuestionSettingActivity(1)
        // Logged out, the route leads to the login screen, which is not in this program, so no
        // activity starts.
        assertNull("logged out: login route, not in this program", shadowOf(app).nextStartedActivity)
        login()
        Router.jumpQuestionSettingActivity(1)
        assertEquals(1, startedActivity<QuestionSettingActivity>().type)
        Router.jumpQuestionLibTgActivity("c1", title = "题库")
        startedActivity<QuestionLibTgActivity>().run { assertEquals(listOf("题库", "c1"), listOf(binding.tvTitle.text, courseId)) }
        Router.jumpNetCheckActivity(); startedActivity<NetCheckActivity>()
        Router.jumpAccountSafeActivity(); startedActivity<AccountSafeActivity>()
        Router.jumpLogisticsDetailsActivity("L1")
        assertEquals("L1", startedActivity<LogisticsDetailsActivity>().id)
        Router.jumpVideoPage("c1", "w1", "2", seekTime = 30, coursewareName = "课件一", liveJumpType = 2)
        startedActivity<VideoPageActivity>().run {
            assertEquals(listOf("c1", "w1", "2", "课件一", "30", "2"), listOf(courseId, coursewareId, version, coursewareName, "$seekTime", "$liveJumpType"))
        }
        ARouterUtils.tgGoVideoDetailActivity("c3", "课C", "<p/>", "w3")
        // Without a seek time the page gets -1.
        startedActivity<VideoPageActivity>().run { assertEquals(listOf("c3", "课C", "w3", "-1"), listOf(courseId, courseName, coursewareId, "$seekTime")) }
        Router.gotoMainActivity(0); startedActivity<MainFlutterActivity>()
        ARouter.getInstance().build("/ft_app/SplashActivity").navigation(); startedActivity<SplashActivity>()
        Router.jumpWebActivity("http://x")
        // The web route starts no activity here.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
