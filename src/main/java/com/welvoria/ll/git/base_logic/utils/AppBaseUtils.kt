package com.welvoria.ll.git.base_logic.utils

import android.content.res.Configuration
import android.view.View
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.app.AppConfigBean
import com.welvoria.ll.git.base_logic.bean.login.LoginBean
import com.welvoria.ll.git.base_logic.bean.login.UserInfoBean
import com.welvoria.ll.git.base_logic.config.AppConfig
import com.welvoria.ll.git.base_logic.ext.sp
import com.welvoria.ll.git.base_logic.ext.spConfig
import com.welvoria.ll.git.core.App
import java.util.UUID

/** Login state, device facts and app configs; an instance opens the customer service for [host]. */
class AppBaseUtils(private val host: Any?, private val categoryId: String?) {

    /** Opens the online customer service (chat center) in [categoryId]'s group. */
    fun goMeiQiaServer() = Router.jumpCustomerServiceActivity(categoryId, null)

    companion object {
        private const val KEY_LOGIN = "login_bean"
        private const val KEY_USER = "user_info"
        private const val KEY_IS_LOGIN = "is_login"

        private var login: LoginBean? = null
        private var user: UserInfoBean? = null

        /** Token and session data of the last login, kept across restarts. */
        @JvmStatic
        var loginBean: LoginBean
            get() = login ?: (read(KEY_LOGIN, LoginBean::class.java) ?: LoginBean()).also { login = it }
            set(value) {
                login = value
                sp().putString(KEY_LOGIN, MApp.gson.toJson(value))
            }

        @JvmStatic
        var userInfo: UserInfoBean?
            get() = user ?: read(KEY_USER, UserInfoBean::class.java).also { user = it }
            set(value) {
                user = value
                if (value == null) sp().remove(KEY_USER) else sp().putString(KEY_USER, MApp.gson.toJson(value))
            }

        @JvmStatic
        var isLogin: Boolean
            get() = sp().getBoolean(KEY_IS_LOGIN)
            set(value) = sp().putBoolean(KEY_IS_LOGIN, value)

        /** Stores a login's token (valid from now on) and marks the user logged in. */
        @JvmStatic
        fun saveLogin(bean: LoginBean) {
            loginBean = bean
            MApp.tokens[bean.token] = true
            isLogin = true
        }

        /** Forgets the user, the token and the session. */
        @JvmStatic
        fun clearLogin() {
            loginBean = LoginBean()
            userInfo = null
            isLogin = false
            MApp.tokens.clear()
            MApp.cookie = null
        }

        private fun <T> read(key: String, clazz: Class<T>): T? = sp().getString(key)?.let {
            try {
                MApp.gson.fromJson(it, clazz)
            } catch (e: Exception) {
                null
            }
        }

        /** A random id made once per install. */
        @JvmStatic
        val deviceId: String
            get() = spConfig().getString("device_id")
                ?: UUID.randomUUID().toString().replace("-", "").also { spConfig().putString("device_id", it) }

        @JvmStatic
        val versionName: String get() = App.VERSION_NAME

        @JvmStatic
        val isPad: Boolean
            get() = (App.instance.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                    Configuration.SCREENLAYOUT_SIZE_LARGE

        /** 13812345678 -> 138****5678; shorter numbers are returned as they are. */
        @JvmStatic
        fun hidePhone(phone: String?): String =
            if (phone == null || phone.length < 7) phone ?: "" else phone.replaceRange(3, phone.length - 4, "****")

        /** Hides views that the TG app does not have. */
        @JvmStatic
        fun hideView4Tg(vararg views: View?) {
            if (!AppConfig.isHJJY) views.forEach { it?.visibility = View.GONE }
        }

        /** Shows views that only the TG app has. */
        @JvmStatic
        fun showView4Tg(vararg views: View?) {
            if (!AppConfig.isHJJY) views.forEach { it?.visibility = View.VISIBLE }
        }

        /** App configs loaded from the server at start. */
        @JvmStatic
        var appConfigs: List<AppConfigBean>? = null

        @JvmStatic
        fun getAppConfig(key: String): AppConfigBean? = appConfigs?.firstOrNull { it.configKey == key }

        /** Customer service phone from the app configs. */
        @JvmStatic
        fun getPhoneNum(): String = getAppConfig("servicePhone")?.configValue ?: ""
    }
}
