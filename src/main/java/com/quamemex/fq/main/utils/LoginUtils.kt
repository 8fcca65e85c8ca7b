package com.quamemex.fq.main.utils

import android.content.Context
import com.quamemex.fq.main.bean.WxResultBean
import com.quamemex.fq.main.http.SingleHttp
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.core.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** WeChat login: sends the SDK's auth request and turns WeChat's answer (via WXEntryActivity) into a WxResultBean. */
class LoginUtils private constructor() {
    private var listener: OnWxLoginListener? = null

    interface OnWxLoginListener {
        fun onLoginWXStar()
        fun onLogonWXSuccess(wxResultBean: WxResultBean?)
        fun onLogonWXFail(msg: String?)
    }

    fun setOnWxLoginListener(l: OnWxLoginListener?) { listener = l }

    /** Asks WeChat for an auth code; false when the SDK could not send the request. */
    fun wxLogin(): Boolean = createWxApi(App.instance).sendReq(SendAuth.Req().apply {
        scope = "snsapi_userinfo"
        state = "wx_login"
    })

    /** WeChat's answer: an auth code is exchanged with the backend for the account (unionid). */
    fun onAuthResp(resp: SendAuth.Resp) {
        val l = listener ?: return
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                l.onLoginWXStar()
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        l.onLogonWXSuccess(SingleHttp.getInstance().api.getWxUserInfo(resp.code ?: "").process())
                    } catch (e: Exception) {
                        l.onLogonWXFail(e.message ?: "微信登录失败")
                    }
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> l.onLogonWXFail("已取消微信登录")
            else -> l.onLogonWXFail("微信授权失败")
        }
    }

    companion object {
        const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"
        private val inst by lazy { LoginUtils() }

        @JvmStatic fun getInstance() = inst

        fun createWxApi(ctx: Context): IWXAPI = WXAPIFactory.createWXAPI(ctx, WX_APP_ID, false).apply { registerApp(WX_APP_ID) }
    }
}
