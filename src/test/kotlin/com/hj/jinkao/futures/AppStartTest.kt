package com.hj.jinkao.futures

import android.view.View
import com.hj.jinkao.futures.splash.SplashActivity
import com.welvoria.ll.git.base_logic.MApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class AppStartTest : AppTestBase() {
    @Test
    fun appStartsAndFirstStartShowsTheGuideThenJoinsFromItsLastPage() {
        assertNotNull("base init ran", MApp.di)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val banner = splash.binding.bannerGuide
        assertEquals(View.GONE, banner.visibility)
        waitFor("guide") { banner.visibility == View.VISIBLE }
        assertEquals(4, banner.adapter.realCount)
        assertEquals(View.GONE, splash.binding.tvJoin.visibility)
        banner.setCurrentItem(banner.adapter.realCount, true) // a swipe to the last page
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, splash.binding.tvJoin.visibility)
    }
}
