/*
 * Gives Java static access to Kotlin helpers. Most members forward to a same-named function
 * imported under an alias and add nothing of their own. The user-id list checks, the
 * call-confirmation popup and the price comparison do their own work here. The property getters
 * call their function again on every read.
 */
package com.welvoria.ll.git.base_logic.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.welvoria.ll.git.base_logic.R
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.base_logic.utils.sp.ISharedPreferences
import com.welvoria.ll.git.base_logic.setStatusBar as setStatusBarAct
import com.welvoria.ll.git.base_logic.ext.registerReceiverCompat as registerReceiverCompatExt
import com.welvoria.ll.git.base_logic.ext.sp as spExt
import com.welvoria.ll.git.base_logic.ext.spConfig as spConfigExt
import com.welvoria.ll.git.base_logic.ext.isNight
import com.welvoria.ll.git.base_logic.ext.isEmpty
import com.welvoria.ll.git.base_logic.ext.getCtx
import com.welvoria.ll.git.base_logic.ext.div
import com.welvoria.ll.git.base_logic.ext.getUser
import com.welvoria.ll.git.base_logic.ext.urlAddUserId
import com.welvoria.ll.git.base_logic.ext.formatTime
import com.welvoria.ll.git.mvvm.extras.getRString
import com.welvoria.ll.git.mvvm.extras.setStatusHeight

object ExtUtils {
    @get:JvmStatic
    val activityTheme: Int
        get() = R.style.AppBaseTheme

    @JvmStatic
    fun isNightJvm() = isNight()

    @JvmStatic
    fun setStatusBar(
        act: Activity,
        isTransStatusBar: Boolean,
        darkFont: Boolean = !isNight(),
        @ColorRes statusColor: Int? = R.color.tool_bg,
        @ColorRes navBarColor: Int? = R.color.color_bg_module_floor
    ) {
        act.setStatusBarAct(isTransStatusBar, darkFont, statusColor, navBarColor)
    }


    @JvmStatic
    fun setStatusHeightJvm(view: View) {
        setStatusHeight(view)
    }

    @JvmStatic
    val sp: ISharedPreferences get() = spExt()

    @JvmStatic
    val spConfig: ISharedPreferences get() = spConfigExt()

    @JvmStatic
    fun isEmptyJvm(obj: Any?) = isEmpty(obj)

    @JvmStatic
    fun isNotEmptyJvm(obj: Any?) = !isEmpty(obj)

    /**
     * scale defaults to 2 only for Kotlin callers.
     */
    @JvmStatic
    fun divJvm(v1: String, v2: String, scale: Int = 2) = div(v1, v2, scale)

    /**
     * Merges the current user's id into a comma-separated id list. The set drops duplicates, and
     * the output follows HashSet order, not input order. For example, "3,5,3" with user 7 gives 3,
     * 5 and 7 once each. A null or empty list gives just the user id.
     */
    @JvmStatic
    fun updateDownLoadUserIds(userIds: String?): String {
        // Empty segments are dropped, so "3,,5," gives 3 and 5; a null input starts from an empty
        // set.
        var ids = userIds?.split(",")?.filterNot { it.isEmpty() }?.toHashSet() ?: HashSet(1)
        if (!isEmpty(getUser().id.toString())) {
            ids.add(getUser().id.toString())
        }
        var result = ""
        // The index check keeps a trailing comma off the result, so three ids give three numbers
        // and two commas.
        ids.forEachIndexed { index, s ->
            result += s
            if (index != ids.size - 1) {
                result += ","
            }
        }
        return result
    }

    /**
     * Null or empty input counts as a match; otherwise "3,7" is true for user 7 and false for user
     * 4. The returns inside let leave the whole function.
     */
    @JvmStatic
    fun isCurUser(userIds: String?): Boolean {
        return userIds?.let {
            if (isEmpty(it)) {
                return true
            }
            val ids = it.split(",").toHashSet()
            return ids.contains(getUser().id.toString())
        } ?: true
    }

    @JvmStatic
    fun callPhone(ctx: Activity?, phoneNum: String?) {
        // If either argument is null, the method returns without showing a popup.
        ctx ?: return
        phoneNum ?: return
        val tipPop = TipPop(
            ctx,
            "",
            tip = "确定给${phoneNum}拨打电话吗？",
            leftBt = "取消",
            rightBt = "确定"
        ) {
        // Dialing runs only when the popup callback passes true.
        if (it) Router.callPhone(ctx, phoneNum)
        }
        com.lxj.xpopup.XPopup.Builder(ctx)
            .asCustom(tipPop)
            .show()
    }

    @JvmStatic
    /**
     * 是否显示原价，原价大于现价，并且原价和现价都大于0
     */
    fun showOldPrice(oldPrice: Double?, nowPrice: Double?): Boolean {
        // Old 99.0 against now 79.0 gives true, equal prices give false, and any null or
        // non-positive price gives false.
        return if (oldPrice == null || nowPrice == null || oldPrice <= 0 || nowPrice <= 0) {
            false
        } else {
            oldPrice > nowPrice
        }
    }

    /**
     * With the default RECEIVER_NOT_EXPORTED, broadcasts from other apps don't reach the receiver
     * unless the caller passes another flag.
     */
    @JvmStatic
    fun registerReceiverCompat(
        ctx: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        flags: Int = Context.RECEIVER_NOT_EXPORTED
    ) {
        ctx.registerReceiverCompatExt(receiver, filter, flags)
    }

    @JvmStatic
    fun urlAddUserIdJvm(url: String): String {
        return url.urlAddUserId()
    }

    /**
     * The emptyTip default is read from string resources on each Kotlin call that omits it.
     */
    @JvmStatic
    fun formatTimeJvm(
        time: Long?,
        format: String = "yyyy-MM-dd HH:mm:ss",
        emptyTip: String = getRString(R.string.default_string),
    ) = time.formatTime(format, emptyTip)

    @JvmStatic
    fun getCtxJvm() = getCtx()
}
