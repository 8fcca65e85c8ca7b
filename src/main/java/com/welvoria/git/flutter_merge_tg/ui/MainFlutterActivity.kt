/*
 * Flutter Boost host activity. On create it registers with EventBus, reacts to loaded user info by
 * notifying Flutter and binding chat, and requests app config and province data. It also runs the
 * privacy check that gates third-party SDK start-up. Login and questionnaire events become
 * return-visit records saved through the view model. On destroy it exits chat and unregisters from
 * EventBus.
 */
package com.welvoria.git.flutter_merge_tg.ui

import android.graphics.Color
import android.os.Bundle

import com.quamemex.fq.learn.pop.ShowPrivacyCall
import com.quamemex.fq.learn.pop.ShowPrivacyUtil
import com.quamemex.fq.main.app.AppUtils
import com.quamemex.fq.main.http.SingleHttp
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.welvoria.git.flutter_merge_tg.channel.sendEvent2Flutter
import com.quamemex.fq.task.AgreePrivacyTaskUtils
import com.welvoria.git.flutter_merge_tg.utils.ChatUtils
import com.welvoria.git.flutter_merge_tg.utils.chat.ChatWayKST
import com.welvoria.git.flutter_merge_tg.utils.chat.IChatWay
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.app.LoginAfterFormData
import com.welvoria.ll.git.base_logic.bean.app.QuestionSaveAfterFormData
import com.welvoria.ll.git.base_logic.bean.app.SaveReturnVisitData
import com.welvoria.ll.git.base_logic.bean.event.LoginAfterEvent
import com.welvoria.ll.git.mvvm.extras.observe

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFlutterActivity : FlutterBoostActivity() {

    /**
     * Created on first access, which is getProvinceJson in onCreate; the event handlers reuse the
     * same instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainFlutterViewModel(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        // The guard avoids EventBus's error on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 登录成功
        observe(MApp.vm!!.LOGIN.data) {
        }
        // 获取用户信息成功
        observe(MApp.vm!!.GET_USERINFO.data) {
            // Flutter hears "GET_USERINFO" first, then the chat service gets the fresh user bound.
            sendEvent2Flutter("GET_USERINFO")
            ChatUtils.bindUserInfo()
        }
        // 客服绑定用户信息
        tempBindUserInfo2Chat()
        // 获取应用配置
        SingleHttp.getInstance().getAppConfigs()
        // 获取省市区
        viewModel.getProvinceJson()
        // 检测隐私协议
        checkNeedShowPrivacyDialog()
    }


    /**
     * KST客服初始化成功时绑定用户信息
     */
    private fun tempBindUserInfo2Chat() {
        // Binds at once only when KST chat is already set up; the GET_USERINFO observer binds
        // again after user info loads.
        if (IChatWay.initKSTSuc && ChatUtils.getChatWay() is ChatWayKST) {
            ChatUtils.bindUserInfo()
        }
    }


    override fun onDestroy() {
        // 退出客服
        ChatUtils.getChatWay().exitChat()

        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Both handlers run on the main thread, as EventBus delivers them there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginAfterEvent) {
        // 登录成功生成
        viewModel.saveReturnVisitData(SaveReturnVisitData(LoginAfterFormData(event.isNewUser)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(formData: QuestionSaveAfterFormData) {
        // 提交问卷生成
        viewModel.saveReturnVisitData(SaveReturnVisitData(formData))
    }

    /**
     * 隐私协议检测
     */
    private fun checkNeedShowPrivacyDialog() {
        // With the dialog needed, SDKs start only after agree; otherwise they start immediately.
        if (AppUtils.isShowPrivacyDialog()) {
            ShowPrivacyUtil.show(this, object : ShowPrivacyCall {
                override fun agree() {
                    AgreePrivacyTaskUtils.initAll()
                }
            })
        } else {
            AgreePrivacyTaskUtils.initAll()
        }
    }
}
