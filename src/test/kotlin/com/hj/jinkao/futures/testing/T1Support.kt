package com.hj.jinkao.futures.testing

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.youth.banner.Banner
import org.robolectric.shadows.ShadowToast

/** Routes outside this program, and banner pages, for the start and main-screen tests. */
object T1Support {
    /** From now on ARouter toasts each route it cannot find (debug mode); [lostRoute] reads the last one. */
    fun watchLostRoutes() = ARouter.openDebug()

    /** The path of the last route that ARouter could not find (a route of the larger program). */
    fun lostRoute(): String? = ShadowToast.getTextOfLatestToast()?.let { Regex("Path = \\[(.*?)]").find(it)?.groupValues?.get(1) }

    /** The view of the banner's current page. */
    fun Banner<*, *>.pageView(): View = (viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(currentItem)!!.itemView

    fun <T : View> Activity.find(id: Int): T? = window.decorView.findViewById(id)
}
