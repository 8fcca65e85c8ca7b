package com.hj.jinkao.futures.testing

import android.app.Activity
import android.app.QueuedWork
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.core.ClickUtils
import org.robolectric.shadows.ShadowContextImpl

/** Issues 6 and 10: popups, taps, a restart of the stored preferences, routes outside the program, list rows. */
object T3Question {
    /** TipPops shown over this activity, newest last. */
    fun Activity.tipPops(): List<TipPop> = (window.decorView as ViewGroup).children.filterIsInstance<TipPop>().toList()

    /** Lets the next guarded tap through (ClickUtils' 500 ms window). */
    fun resetClicks() = ClickUtils::class.java.getDeclaredField("lastClick").run { isAccessible = true; setLong(null, 0L) }

    /** A process restart as SharedPreferences see it: pending writes reach the files, which are then read anew. */
    fun restartPrefs() {
        QueuedWork.waitToFinish()
        ShadowContextImpl.reset()
    }

    /** Routes [path] (a screen outside this program) to the plain activity [cls], so its intent and extras can be read. */
    fun outsideScreen(path: String, cls: Class<out Activity> = Activity::class.java) = ARouter.getInstance().addRouteGroup {
        it[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path, path.split('/')[1], -1, Int.MIN_VALUE)
    }

    /** Row [i] of a list, laid out first. */
    fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 2000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
}
