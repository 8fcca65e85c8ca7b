/*
 * The activity WeChat opens with its result. The intent goes to the SDK's handleIntent, which
 * calls back onReq or onResp; those callbacks, and an intent the SDK cannot handle, end in
 * finish().
 */
package com.quamemex.fq.main.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quamemex.fq.main.utils.LoginUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** WeChat's callback screen: hands an auth answer (SendAuth.Resp) to LoginUtils and closes. */
open class WXEntryDelegateActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() current when the activity is reused for a later result.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        // An intent the SDK cannot handle closes the screen at once.
        if (!LoginUtils.createWxApi(this).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) = finish()

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) LoginUtils.getInstance().onAuthResp(resp)
        finish()
    }
}
