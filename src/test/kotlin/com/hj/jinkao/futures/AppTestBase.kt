package com.hj.jinkao.futures

import android.app.Activity
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.welvoria.ll.git.base_logic.bean.login.LoginBean
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubBackend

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

        @BeforeClass @JvmStatic fun startBackend() { backend }
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before fun loggedOut() = AppBaseUtils.clearLogin()

    /** ARouter keeps the first test's application otherwise (destroy() needs debug mode). */
    @After fun resetRouter() { ARouter.openDebug(); ARouter.getInstance().destroy() }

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

    /** The activity that the last startActivity asked for, created and resumed. */
    inline fun <reified T : Activity> startedActivity(): T {
        val intent = shadowOf(app).nextStartedActivity
        assertTrue("expected ${T::class.java.simpleName}, got $intent", intent?.component?.className == T::class.java.name)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
