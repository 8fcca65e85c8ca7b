package com.hj.jinkao.futures.testing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.DegradeService
import com.hj.jinkao.futures.AppTestBase
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.core.ClickUtils
import okhttp3.OkHttpClient
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** ARouter's DegradeService: keeps each route that the program opens but does not hold (screens outside it). */
class LostRoutes : DegradeService {
    override fun init(context: Context?) {}
    override fun onLost(context: Context?, postcard: Postcard) { lost += postcard }

    companion object {
        val lost = mutableListOf<Postcard>()

        /** Registers it in ARouter's tables (package-private Warehouse); call after the app started ARouter. */
        @Suppress("UNCHECKED_CAST")
        fun install(): MutableList<Postcard> {
            val wh = Class.forName("com.alibaba.android.arouter.core.Warehouse")
            fun map(n: String) = wh.getDeclaredField(n).apply { isAccessible = true }.get(null) as MutableMap<Any, Any>
            val meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes::class.java, "/t2test/lost", "t2test", null, -1, Int.MIN_VALUE)
            map("providersIndex")[DegradeService::class.java.name] = meta
            map("routes")["/t2test/lost"] = meta
            lost.clear()
            return lost
        }
    }
}

/** Callers of issues 5 and 9: routes, WeChat answers, taps, settled calls, views. */
object T2 {
    /** "path key=value ..." of a route, extras sorted. */
    fun desc(p: Postcard) = p.path + p.extras.keySet().sorted().joinToString("") { " $it=${p.extras.get(it)}" }

    /** The answer intent of the WeChat app as the SDK's handleIntent reads it: resp's bundle in the message envelope. */
    fun wxAnswer(ctx: Context, cls: Class<*>, resp: BaseResp, fromWx: Boolean = true): Intent {
        val content = "weixin://t2"
        val ver = 638058496
        val sum = Class.forName("com.tencent.mm.opensdk.channel.a.a")
            .getMethod("a", String::class.java, Int::class.javaPrimitiveType, String::class.java).invoke(null, content, ver, "com.tencent.mm")
        return Intent(ctx, cls).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", ver)
            .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_mmessage_checksum", sum as ByteArray)
            .apply { if (fromWx) putExtra("wx_token_key", "com.tencent.mm.openapi.token") }
    }

    /** Lets the next ClickUtils-guarded tap through (its window outlives a test in the shared object). */
    fun unguardTaps() = ClickUtils::class.java.getDeclaredField("lastClick").run { isAccessible = true; setLong(null, Long.MIN_VALUE / 2) }

    /** Waits until no backend call runs and the main looper has nothing left to do. */
    fun AppTestBase.settle() {
        val http = MApp.di!!.direct.instance<OkHttpClient>()
        waitFor("backend calls") { http.dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    fun Fragment.v(id: Int): View = requireView().findViewById(id)
    fun Fragment.t(id: Int) = (v(id) as TextView).text.toString()
    fun ViewGroup.kids() = (0 until childCount).map { getChildAt(it) }

    /** Row [i] after a layout pass. */
    fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
}
