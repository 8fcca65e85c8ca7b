/*
 * Holds app-wide extension helpers that rely on each other for feedback. toast filters input
 * through isEmpty, resolves the text and a context, and then shows the message via onMainThread.
 * copyText and the intent launchers report through toast, so changes there affect all of their
 * messages. Click helpers gate callbacks on ClickUtils.isFastClick, and event helpers forward to
 * the default EventBus. getCtx picks a context from an explicit argument, then the host, then the
 * global instances.
 */
package com.welvoria.ll.git.base_logic.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.welvoria.git.ll.thread.threadUI
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.utils.DisplayUtil
import com.welvoria.ll.git.base_logic.utils.LogUtils
import com.welvoria.ll.git.base_logic.utils.ToastUtils
import com.welvoria.ll.git.common.utils.AppGlobals
import com.welvoria.ll.git.core.App
import com.welvoria.ll.git.core.ClickUtils
import com.welvoria.ll.git.core.actTry
import com.welvoria.ll.git.mvvm.extras.getRString
import org.greenrobot.eventbus.EventBus

/**
 * 是否为空
 */
fun isEmpty(value: Any?): Boolean {
    if (value == null) {
        return true
    } else if (value is String) {
        // Whitespace-only strings, "null" in any case (e.g. "NULL") and "--" all count as empty,
        // so values echoed from a server as placeholders are treated as missing.
        if (value.trim().isEmpty()
            || value.equals("null", true)
            || value == "--"
        )
            return true
    } else if (value is Collection<*>) {
        return value.isEmpty()
    } else if (value is Map<*, *>) {
        return value.isEmpty()
    }
    // Anything else, including 0, false and arrays, is never empty.
    return false
}

fun Any.toast(text: Any?, showLong: Boolean = false, isWarning: Boolean = false) {
    // Empty text is only logged with the caller's class name, so toast(null) or toast("  ") shows
    // nothing.
    if (isEmpty(text)) {
        LogUtils.e(this.javaClass.simpleName + " >> showToast(null)")
        return
    }
    // An Int is taken as a string resource id; if the lookup throws, the number itself is shown,
    // e.g. "5". Any type other than String or Int throws a RuntimeException.
    val showText = if (text is String || text is Int) {
        if (text is Int) {
            try {
                getRString(text)
            } catch (e: Exception) {
                text.toString()
            }
        } else {
            text.toString()
        }
    } else {
        throw  RuntimeException("showToast text参数类型传入错误")
    }
    // This context is used only for the destroyed check; a Fragment without an activity yields
    // null, and the toast still shows.
    val ctx = if (this is Activity) {
        this
    } else if (this is Fragment) {
        this.activity
    } else {
        actTry()
    }
    if (ctx?.isDestroyed == true) {
        return
    }
    onMainThread {
        if (showLong) {
            ToastUtils.showLong(isWarning, showText)
        } else {
            ToastUtils.show(isWarning, showText)
        }
    }
}

fun Any.singleClick(clickFunc: () -> Unit) {
    // The callback runs only when isFastClick returns false.
    if (!ClickUtils.isFastClick()) {
        clickFunc()
    }
}


fun View.onClick(clickFunc: () -> Unit) {
    this.setOnClickListener {
        if (!ClickUtils.isFastClick()) {
            clickFunc()
        }
    }
}

fun Any.postEvent(isSticky: Boolean = false) {
    if (isSticky) {
        EventBus.getDefault().postSticky(this)
    } else {
        EventBus.getDefault().post(this)
    }
}

fun Any.removeStickyEvent() {
    EventBus.getDefault().removeStickyEvent(this)
}


/**
 * Every view shares the same callback and the same fast-click guard.
 */
fun Any.onClick(views: Array<View>, clickFunc: () -> Unit) {
    views.forEach {
        it.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                clickFunc()
            }
        }
    }
}

fun onMainThread(command: Runnable) {
    threadUI { command.run() }
}

/**
 * 复制拷贝
 */
@Suppress("UNCHECKED_CAST")
fun <T> T.copyDeep(classOfT: Class<T>? = null): T {
    // Copies by serializing to JSON and parsing back, so only fields Gson handles survive. With
    // classOfT null, the runtime class is used, and a null receiver throws at this!!.
    return MApp.gson.fromJson(MApp.gson.toJson(this), classOfT ?: (this!!.javaClass as Class<T>))
}

/**
 * Passing null for tip copies silently; otherwise toast is called on this String receiver, so its
 * context comes from actTry.
 */
fun String.copyText(tip: String? = "已复制到剪贴板!", ctx: Context = App.instance) {
    val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val mClipData = ClipData.newPlainText("Label", this)
    cm.setPrimaryClip(mClipData)
    tip?.let { toast(it) }
}

fun Number.dp2px() = DisplayUtil.dp2px(this.toFloat())

fun Any.tempJump(
    context: Context? = actTry(),
    protocolStr: String
) = try {
    // Returns true only when a context exists and startActivity does not throw; a null context
    // returns false without starting anything.
    val uri = Uri.parse(protocolStr);
    val intent = Intent(Intent.ACTION_VIEW, uri)
    context?.startActivity(intent)
    context != null
} catch (e: Exception) {
    false
}


fun Context.jumpByUrl(url: String) {
    try {
        Intent().apply {
            // The literal action string equals Intent.ACTION_VIEW; CATEGORY_BROWSABLE limits the
            // targets to those that accept browsable links.
            action = "android.intent.action.VIEW"
            data = Uri.parse(url);
            addCategory(Intent.CATEGORY_BROWSABLE);
            // NEW_TASK is needed because the receiver may be a non-Activity context, from which
            // Android refuses to start an activity without it.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        toast("跳转失败：" + e.message)
    }
}

fun Context.jumpWifiSetting() {
    try {
        Intent(Settings.ACTION_WIFI_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        toast("跳转失败：" + e.message)
    }
}

fun Context.openWx() {
    try {
        // An explicit component targets one app's launcher screen. Only ActivityNotFoundException
        // is caught, so other failures propagate to the caller.
        Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 微信主页面
            component = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI"
            )
            startActivity(this)
        }
    } catch (e: ActivityNotFoundException) {
        toast("检查到您手机没有安装微信，请安装后使用该功能")
    }
}


/**
 * android 13广播注册兼容
 */
fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver?,
    filter: IntentFilter,
    flags: Int = Context.RECEIVER_NOT_EXPORTED
) {
    // The flags argument is passed only on O and above; older versions use the two-argument
    // overload and ignore flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        registerReceiver(receiver, filter, flags)
    } else {
        registerReceiver(receiver, filter)
    }
}


/**
 * 防止录屏
 */
fun Activity.disableRecordVideo() {
    // FLAG_SECURE marks the window content as secure, which blocks screenshots and screen
    // recording of it.
    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}

/**
 * 获取上下文
 */
fun getCtx(host: Any? = null, ctx: Context? = null): Context = ctx ?: if (host != null) {
    when (host) {
        is View -> host.context
        is Fragment -> host.context ?: AppGlobals.get() ?: App.instance
        is Activity -> host.applicationContext ?: AppGlobals.get() ?: App.instance
        else -> AppGlobals.get() ?: App.instance
    }
} else {
    AppGlobals.get() ?: App.instance
}

/**
 * Compares only the app default mode, so MODE_NIGHT_FOLLOW_SYSTEM returns false even when the
 * system is dark.
 */
fun isNight() = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
