package com.welvoria.ll.git.base_logic.ext

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.welvoria.ll.git.base_logic.bean.login.UserInfoBean
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils

/** The logged-in user; an empty one (id 0) when there is none. */
fun Any.getUser(): UserInfoBean = AppBaseUtils.userInfo ?: UserInfoBean()

fun isLogin(): Boolean = AppBaseUtils.isLogin

/** Runs [success] when logged in; otherwise runs [fail] and opens the login screen. */
fun checkLogin(success: () -> Unit, fail: (() -> Unit)? = null) {
    if (isLogin()) {
        success()
        return
    }
    fail?.invoke()
    ARouter.getInstance().build("/app/ui/user/LoginActivity").navigation()
}

/** A click (fast repeats ignored) that runs [block] only for a logged-in user. */
fun View.loginClick(block: () -> Unit) = onClick { checkLogin(block) }
