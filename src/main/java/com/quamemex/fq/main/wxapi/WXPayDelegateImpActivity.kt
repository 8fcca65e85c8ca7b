package com.quamemex.fq.main.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.welvoria.ll.git.base_logic.ext.postEvent

/** The pay result that WeChat reported, posted on EventBus; paid only when WeChat answered ERR_OK. */
data class WxPayResult(val paid: Boolean, val errCode: Int, val errStr: String?, val prepayId: String?)

/** WeChat's pay callback screen: posts the PayResp as a WxPayResult and closes. */
open class WXPayDelegateImpActivity : WXEntryDelegateActivity() {
    override fun onResp(resp: BaseResp?) {
        if (resp is PayResp) WxPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errCode, resp.errStr, resp.prepayId).postEvent()
        finish()
    }
}
