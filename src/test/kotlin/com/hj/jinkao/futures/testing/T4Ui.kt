package com.hj.jinkao.futures.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.core.ClickUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Taps and popups for the screen tests. */
object T4Ui {
    /** A user's tap: ClickUtils reads Robolectric's clock, which restarts per test while its last tap stays. */
    fun tap(v: View) {
        ClickUtils::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The TipPop shown over [act], if any. */
    fun tipPop(act: Activity) = (act.window.decorView as ViewGroup).children.filterIsInstance<TipPop>().lastOrNull { it.isShow }
}
