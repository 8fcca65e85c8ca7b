package com.quamemex.fq.main.app

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.app.AppConfigBean
import com.welvoria.ll.git.base_logic.bean.login.UserInfoBean
import com.welvoria.ll.git.base_logic.ext.checkLogin as checkLoginExt
import com.welvoria.ll.git.base_logic.ext.getUser
import com.welvoria.ll.git.base_logic.ext.isLogin
import com.welvoria.ll.git.base_logic.ext.sp
import com.welvoria.ll.git.base_logic.ext.spConfig
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.core.App

/** App state of the main module: start flags, privacy consent, gesture lock, user and configs. */
object AppUtils {
    private const val KEY_JOINED = "app_joined"
    private const val KEY_PRIVACY = "privacy_agreed"
    private const val KEY_GESTURE_LOCK = "gesture_lock"
    private var context: Context? = null

    @JvmStatic fun getmInstance() = this
    fun getContext(): Context = context ?: App.instance

    @JvmStatic fun initAppContext() { context = App.instance.applicationContext }

    /** True until the user has entered the app once (the guide shows until then). */
    @JvmStatic fun isFirstStart() = !spConfig().getBoolean(KEY_JOINED)

    /** Whether the user entered the app before; entering now makes the user an old one. */
    @JvmStatic fun isOldUser(): Boolean = spConfig().getBoolean(KEY_JOINED).also { if (!it) spConfig().putBoolean(KEY_JOINED, true) }

    @JvmStatic fun getGestureLock() = isLogin() && sp().getBoolean(KEY_GESTURE_LOCK)

    /** Opens the login screen when nobody is logged in; true when it did so. */
    @JvmStatic fun checkLogin(): Boolean {
        if (isLogin()) return false
        checkLoginExt({})
        return true
    }

    /** True while the user has not agreed to the privacy policy. */
    @JvmStatic fun isShowPrivacyDialog() = !spConfig().getBoolean(KEY_PRIVACY)

    @JvmStatic fun agreePrivacy() = spConfig().putBoolean(KEY_PRIVACY, true)

    @JvmStatic fun getAppConfig(key: String?): AppConfigBean? = key?.let { AppBaseUtils.getAppConfig(it) }

    @JvmStatic fun getUserInfoBean(): UserInfoBean = getUser()

    /** Forgets the logged-in user and tells the app (LOGIN false). */
    @JvmStatic fun loginOut() {
        AppBaseUtils.clearLogin()
        MApp.vm?.LOGIN?.setData(false)
    }

    @JvmStatic fun getStatusBarHeight(ctx: Context) = BarUtils.getStatusBarHeight()
    @JvmStatic fun getNavigationBarHeight(ctx: Context) = BarUtils.getNavBarHeight()
    @JvmStatic fun getScreenHeight(ctx: Context) = ScreenUtils.getScreenHeight()
}
