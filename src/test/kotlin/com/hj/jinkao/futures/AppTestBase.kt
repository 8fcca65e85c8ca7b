package com.hj.jinkao.futures

import android.app.Activity
import android.app.QueuedWork
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.quamemex.fq.main.utils.OneKeyLoginUtil
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.login.LoginBean
import com.welvoria.ll.git.base_logic.config.AppConfig
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.core.ClickUtils
import com.youth.banner.Banner
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubBackend
import java.util.concurrent.TimeUnit

/** ARouter's DegradeService: keeps each route that the program opens but does not hold (screens of the larger program). */
class LostRoutes : DegradeService {
    override fun init(context: Context?) {}
    override fun onLost(context: Context?, postcard: Postcard) { AppTestBase.lost += postcard }
}

/** Runs each test on the app as it starts (MyApp), against the stub backend on this machine. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        val backend: StubBackend by lazy {
            StubBackend.start(0).also {
                System.setProperty("app.baseUrl", it.baseUrl())
                System.setProperty("app.ossBaseUrl", it.ossBaseUrl())
            }
        }

        /** Routes to screens outside this program, oldest first. */
        val lost = mutableListOf<Postcard>()

        @BeforeClass @JvmStatic fun startBackend() { backend }

        private fun field(cls: String, name: String) = Class.forName(cls).getDeclaredField(name).apply { isAccessible = true }
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** Statics as a new process has them (each test's MyApp is new, objects and the main thread are not); lost routes recorded. */
    @Before fun freshProcess() {
        AppBaseUtils.clearLogin()
        AppBaseUtils.appConfigs = null
        AppConfig.isHJJY = false
        unguard()
        (field(ClickUtils::class.java.name, "lastByTag").get(null) as MutableMap<*, *>).clear()
        // the thread's animation clock keeps the last test's (later) time: scrolls would not end until the clock passes it
        (field("android.view.animation.AnimationUtils", "sAnimationState").get(null) as ThreadLocal<*>).remove()
        @Suppress("UNCHECKED_CAST")
        fun table(name: String) = field("com.alibaba.android.arouter.core.Warehouse", name).get(null) as MutableMap<String, RouteMeta>
        val meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes::class.java, "/test/lost", "test", null, -1, Int.MIN_VALUE)
        table("providersIndex")[DegradeService::class.java.name] = meta
        table("routes")[meta.path] = meta
        lost.clear()
    }

    /** Leaves the app: open activities are destroyed (their EventBus registrations, observers and jobs would outlive the test), calls end, ARouter is reset. */
    @After fun leave() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        Stage.values().filter { it != Stage.PRE_ON_CREATE && it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }.forEach { close(it) }
        settle()
        ARouter.openDebug()
        ARouter.getInstance().destroy() // needs debug mode, which the app runs without
        field("com.alibaba.android.arouter.launcher._ARouter", "debuggable").setBoolean(null, false)
    }

    /** Takes [a] through the rest of its life, as leaving it does. */
    fun close(a: Activity) = with(InstrumentationRegistry.getInstrumentation()) {
        val stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(a)
        if (stage == Stage.RESUMED) callActivityOnPause(a)
        if (stage != Stage.STOPPED && stage != Stage.CREATED) callActivityOnStop(a)
        callActivityOnDestroy(a)
    }

    fun login(token: String = "tok-1001", mobile: String = "13800138000") =
        AppBaseUtils.saveLogin(LoginBean(token = token, mobile = mobile))

    /** Runs the main looper (and its delayed tasks up to [ms]) until [cond] holds, while background calls finish. */
    fun waitFor(what: String = "condition", ms: Long = 8000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Waits until no backend call runs and the main looper has nothing left to do. */
    fun settle() {
        val http = MApp.di!!.direct.instance<OkHttpClient>().dispatcher
        waitFor("backend calls") { http.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
    }

    /** The activity that the last startActivity asked for, created and resumed. */
    inline fun <reified T : Activity> startedActivity(): T {
        val intent = shadowOf(app).nextStartedActivity
        assertTrue("expected ${T::class.java.simpleName}, got $intent", intent?.component?.className == T::class.java.name)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** ClickUtils' 500 ms guard reads the real clock: taps of a test (or of the test before) come faster. */
    private fun unguard() = field(ClickUtils::class.java.name, "lastClick").setLong(null, 0)

    /** A user's tap, some time after the last one. */
    fun tap(v: View) {
        unguard()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** "path key=value ..." of a route, extras sorted. */
    fun desc(p: Postcard) = p.path + p.extras.keySet().sorted().joinToString("") { " $it=${p.extras.get(it)}" }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    fun Activity.tipPops() = (window.decorView as ViewGroup).children.filterIsInstance<TipPop>().toList()
    fun Activity.tipPop() = tipPops().lastOrNull()
    fun Fragment.v(id: Int): View = requireView().findViewById(id)
    fun Fragment.t(id: Int) = (v(id) as TextView).text.toString()

    /** Row [i] after a layout pass tall enough for every row. */
    fun RecyclerView.row(i: Int): View {
        measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The view of the banner's current page. */
    fun Banner<*, *>.pageView(): View = (viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(currentItem)!!.itemView

    /** A process restart as SharedPreferences see it: pending writes reach the files, which are then read anew. */
    fun restartPrefs() {
        QueuedWork.waitToFinish()
        ShadowContextImpl.reset()
    }

    /** A caller's activity for the parts that other screens use. */
    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()

    /** Android's answer to the last permission request: every permission [result], delivered as Android does, which ends the request. */
    fun answer(a: AppCompatActivity, result: Int) = shadowOf(a).run {
        val perms = lastRequestedPermission.requestedPermissions
        receiveResult(peekNextStartedActivityForResult().intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, perms)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(perms.size) { result }))
    }

    /** A fresh OneKeyLoginUtil and SDK (no carrier environment) whose callback events go to [events]. */
    fun oneKey(events: MutableList<String>): OneKeyLoginUtil {
        OneKeyLoginUtil.mInstance = null
        field(PhoneNumberAuthHelper::class.java.name, "instance").set(null, null)
        PhoneNumberAuthHelper.envAvailable = false
        return OneKeyLoginUtil.getmInstance().addOnOneKeyLoginCallBack(object : OneKeyLoginUtil.onOneKeyLoginCallBack {
            override fun callUpAuthorizationPageSucceed() { events += "page" }
            override fun onCheckEnvAvailable(isAvailable: Boolean) { events += "env $isAvailable" }
            override fun onAliSdkFailedReson(reson: String) { events += reson }
            override fun onGetAliTokenSucceed(token: String) { events += "token $token" }
        }).initAlicomAuthHelper()
    }
}
