package com.welvoria.ll.git.base_logic.feature.ft_main

import com.alibaba.android.arouter.facade.template.IProvider

/** Service of the main module, at route /ft_main/mainService (MainApi.api). */
interface MainService : IProvider {
    /** Logs the user out locally: clears the stored user and login state. */
    fun clearUser()

    fun setIsLogin(isLogin: Boolean)

    /** Opens the home screen on tab [index]. */
    fun gotoMainActivity(index: Int)

    /** Saves the setting [json] under [type] (e.g. "TIKU") to the backend. */
    fun saveSettingConfig(type: String, json: String)
}
