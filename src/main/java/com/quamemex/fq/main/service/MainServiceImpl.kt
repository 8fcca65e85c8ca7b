/*
 * Implements the shared MainService contract, found through its ARouter path, by forwarding each
 * call to app-wide helpers. Login state and clearing go to AppBaseUtils, screen navigation goes to
 * ARouterUtils, and settings are uploaded to the backend.
 */
package com.quamemex.fq.main.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.quamemex.fq.main.http.SingleHttp
import com.quamemex.fq.main.utils.ARouterUtils
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.base_logic.config.RConfig
import com.welvoria.ll.git.base_logic.feature.ft_main.MainService
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.base_logic.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = RConfig.FtMain.mainService)
class MainServiceImpl : MainService {
    override fun init(context: Context?) = Unit

    override fun clearUser() = AppBaseUtils.clearLogin()

    override fun setIsLogin(isLogin: Boolean) {
        AppBaseUtils.isLogin = isLogin
    }

    override fun gotoMainActivity(index: Int) = ARouterUtils.gotoMainActivity(index)

    /**
     * The upload is fire-and-forget: it runs on the main dispatcher in GlobalScope, so it outlives
     * the caller, and an exception is only logged, never reported back.
     */
    override fun saveSettingConfig(type: String, json: String) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                SingleHttp.getInstance().api.saveSettingConfig(type, json).process()
            } catch (e: Exception) {
                LogUtils.e("saveSettingConfig: ${e.message}")
            }
        }
    }
}
