/*
 * Builds the native side of a Flutter MethodChannel. Method names listed in ways are answered
 * directly without a login. Any other name goes through checkLogin, which is handed LoggedInAction
 * for a logged-in user and LoginFailedAction otherwise. Each direct branch replies to result once,
 * mostly with success(null), after starting the native action such as dialing, sharing or routing.
 */
package com.welvoria.git.flutter_merge_tg.channel

import android.content.Intent

import com.quamemex.fq.main.utils.ARouterUtils
import com.quamemex.fq.main.utils.RouterMap
import com.lxj.xpopup.XPopup
import com.welvoria.git.flutter_merge_tg.utils.ServiceTelUtils
import com.welvoria.ll.git.base_logic.ext.checkLogin
import com.welvoria.ll.git.base_logic.ext.getUser
import com.welvoria.ll.git.base_logic.ext.isLogin
import com.welvoria.ll.git.base_logic.ext.obj2Map
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.base_logic.utils.Router
import com.welvoria.ll.git.core.App
import com.welvoria.ll.git.core.act

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Constructing the object is what registers the handler; the class has no other entry point.
 */
class Methods4Flutter(bs: BinaryMessenger) {

    // 定义方法通道的名字
    private val channelName = "com.quamemex.tg/methods"

    // 无需登录即可调用的方法名
    private val ways = listOf("toDesk", "packageName", "getUser", "getServicePhone", "callPhone", "callServicePhone", "jumpProtocal", "share", "aboutUs")

    init {
        val channel = MethodChannel(bs, channelName)
        // Setting a handler replaces any earlier handler registered for the same channel name on
        // this messenger.
        channel.setMethodCallHandler { call, result ->
            // 根据方法名处理调用
            if (ways.contains(call.method)) {
                when (call.method) {
                    "toDesk" -> {
                        try {
                            // Sends the whole task to the background like pressing Home; a failure
                            // is ignored and success is still reported.
                            act().moveTaskToBack(true)
                        } catch (e: Exception) {
                        }
                        result.success("success")
                    }
                    "packageName" -> {
                        result.success(App.APPLICATION_ID)
                    }
                    "callPhone" -> {
                        // Read as Any so a numeric tel from Dart also works; if tel is absent,
                        // phone is null and toString() gives "null".
                        val phone = call.argument<Any>("tel")
                        Router.callPhone(act(), phone.toString())
                        result.success(null)
                    }
                    "jumpProtocal" -> {
                        val routerPath = call.argument<String?>("url")
                        // With no url nothing is opened, but Dart still gets success(null).
                        routerPath?.let {
                            RouterMap.goToRouterActivity(it)
                        }
                        result.success(null)
                    }
                    "callServicePhone" -> {
                        XPopup.Builder(act()).asCustom(
                                TipPop(
                                        act(), null,
                                        "确定给${ServiceTelUtils.servicePhone}拨打电话吗？",
                                        "取消", "确定"
                                ) { if (it) Router.callPhone(act(), ServiceTelUtils.servicePhone) }
                        ).show()
                        // Answered right after the dialog is shown, so Dart gets null whatever the
                        // user picks; dialing happens only in the confirm callback when it is
                        // true.
                        result.success(null)
                    }
                    "getServicePhone" -> {
                        result.success(ServiceTelUtils.servicePhone)
                    }
                    "getUser" -> {
                        //获取用户信息
                        if (isLogin()) {
                            result.success(getUser().obj2Map())
                        } else {
                            // Dart always receives a map: the user's fields when logged in, an
                            // empty map otherwise.
                            result.success(HashMap<String, String>())
                        }
                    }
                    "share" -> {
                        // 定义分享的意图
                        val intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, call.argument<String>("url"))
                        }
                        // The shared text comes from "url" and the chooser title from "title".
                        val shareIntent = Intent.createChooser(intent, call.argument<CharSequence>("title"))
                        // 启动系统分享
                        act().startActivity(shareIntent)
                        result.success(null)
                    } "aboutUs" ->{
                        // 打开关于我们页面
                        ARouterUtils.gotoCommonActivity(act(), 1004, 0)
                        result.success(null)
                    }
                    else -> result.notImplemented()
                }
            } else {
                // 走登录检查
                checkLogin(LoggedInAction(call, this@Methods4Flutter, result), LoginFailedAction(result))
            }
        }
    }

}


/**
 * 如果登录成功去执行的动作
 *
 */
private class LoggedInAction(
    private val call: MethodCall,
    private val methods: Methods4Flutter,
    private val result: MethodChannel.Result
) : () -> Unit {
    /**
     * Replies with the user map for getUser; for any other method it returns an error whose code
     * is the call's string form.
     */
    override fun invoke() {
        when (call.method) {
            "getUser" -> result.success(methods.getUser().obj2Map())
            else -> result.error("$call", "error for Object", "unknown error")
        }
    }
}


/**
 * 如果登录失败，走这里
 *
 */
private class LoginFailedAction(val result: MethodChannel.Result) : () -> Unit {
    /**
     * Not being logged in is reported as success(null), not as an error.
     */
    override fun invoke() {
        result.success(null)
    }

}
