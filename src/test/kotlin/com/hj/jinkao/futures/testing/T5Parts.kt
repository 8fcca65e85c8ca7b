package com.hj.jinkao.futures.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.quamemex.fq.main.utils.OneKeyLoginUtil
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.core.ClickUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Callers of the parts of issue 11: a host activity, its popups, taps, permission answers, list rows. */
object T5Parts {
    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    fun pop(a: AppCompatActivity) = (a.window.decorView as ViewGroup).children.filterIsInstance<TipPop>().lastOrNull { it.isShow }

    /** A user's tap past ClickUtils' 500 ms guard (it reads Robolectric's clock, which restarts per test). */
    fun tap(v: View) {
        ClickUtils::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Android's answer to the last permission request: every permission [result]. */
    fun answer(a: AppCompatActivity, result: Int) = shadowOf(a).lastRequestedPermission.let {
        a.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { result })
    }

    fun list(a: AppCompatActivity, ad: RecyclerView.Adapter<*>) = RecyclerView(a).apply {
        layoutManager = LinearLayoutManager(a); itemAnimator = null; adapter = ad; a.setContentView(this)
    }

    /** The bound row at [pos], after a layout pass tall enough for every row. */
    fun RecyclerView.row(pos: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun RecyclerView.text(pos: Int, id: Int): TextView = row(pos).findViewById(id)

    /** A fresh OneKeyLoginUtil (no carrier environment) whose callback events go to [events]. */
    fun oneKey(events: MutableList<String>): OneKeyLoginUtil {
        OneKeyLoginUtil.mInstance = null
        PhoneNumberAuthHelper.envAvailable = false
        return OneKeyLoginUtil.getmInstance().addOnOneKeyLoginCallBack(object : OneKeyLoginUtil.onOneKeyLoginCallBack {
            override fun callUpAuthorizationPageSucceed() { events += "page" }
            override fun onCheckEnvAvailable(isAvailable: Boolean) { events += "env $isAvailable" }
            override fun onAliSdkFailedReson(reson: String) { events += reson }
            override fun onGetAliTokenSucceed(token: String) { events += "token $token" }
        }).initAlicomAuthHelper()
    }
}
