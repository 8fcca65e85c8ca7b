/*
 * Drives SplashActivity through a first start and a later start, checking what it shows and where
 * it routes. The first test waits for the four-page guide banner. Tapping its first page does
 * nothing, while tapping its last page joins, clears the first-start flag and routes to sign-in.
 * The second test calls AppUtils.isOldUser() first. It then expects the main screen, or only the
 * gesture lock route once a login and the gesture_lock preference are set.
 */
package com.hj.jinkao.futures

import android.view.View
import com.hj.jinkao.futures.splash.SplashActivity
import com.quamemex.fq.main.app.AppUtils
import com.welvoria.git.flutter_merge_tg.ui.MainFlutterActivity
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.ext.sp
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class AppStartTest : AppTestBase() {
    /**
     * Each call creates and resumes a new SplashActivity, so one test can start the splash again
     * after changing preferences.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun appStartsAndFirstStartShowsTheGuideThenJoinsFromItsLastPage() {
        assertNotNull("base init ran", MApp.di)
        val splash = splash()
        val banner = splash.binding.bannerGuide
        assertEquals(View.GONE, banner.visibility)
        // The banner starts GONE and turns visible only after main-looper work, so the test idles
        // the looper until it does, for up to 8 seconds.
        waitFor("guide") { banner.visibility == View.VISIBLE }
        assertEquals(4, banner.adapter.realCount)
        assertEquals(View.GONE, splash.binding.tvJoin.visibility)
        banner.pageView().performClick() // the first page does not join
        assertFalse(splash.isFinishing)
        banner.setCurrentItem(banner.adapter.realCount, true) // a swipe to the last page
        // Idling one second lets the smooth scroll finish, after which the join button becomes
        // visible.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, splash.binding.tvJoin.visibility)
        banner.pageView().performClick()
        assertTrue("joined", splash.isFinishing)
        assertFalse("the guide shows once", AppUtils.isFirstStart())
        // The sign-in screen is not part of this program, so ARouter hands it to LostRoutes and it
        // appears here as a path.
        assertEquals("a new user signs in first", listOf("/app/ui/user/LoginActivity"), lost.map { it.path })
    }

    @Test
    fun laterStartEntersTheAppOrTheGestureLock() {
        AppUtils.isOldUser() // the first join marked the user
        val splash = splash()
        waitFor("main screen") { splash.isFinishing }
        assertEquals(View.GONE, splash.binding.bannerGuide.visibility)
        // The main screen is started as an activity, so it is read from the application's started
        // intents, not from lost.
        assertEquals(MainFlutterActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        login()
        sp().putBoolean("gesture_lock", true)
        val locked = splash()
        waitFor("gesture lock") { locked.isFinishing }
        assertEquals("/app/ui/user/GestureLockActivity", lost.single().path)
        // A null next intent shows that only the lock route was taken and the main screen was not
        // started.
        assertNull("no main screen before the lock", shadowOf(app).nextStartedActivity)
    }
}
