package com.quamemex.fq.main.presenter

import com.quamemex.fq.main.Contract.AccountSafeContract
import com.quamemex.fq.main.base.BasePresenter
import com.welvoria.ll.git.base_logic.api.process

class AccountSafePresenter : BasePresenter<AccountSafeContract.IAccountSafeView>() {

    /** Asks the backend whether this user has a pay password. */
    fun checkGoldPassWord(map: Map<String, String>) = request(false) {
        mView?.checkGoldPassWordSuccess(api.checkGoldPassWord(map).process())
    }

    fun getUnBind() = request {
        api.getUnBind().process()
        mView?.getUnBind()
    }

    fun getOutLogin() = request {
        api.getOutLogin().process()
        mView?.loginOut()
    }

    /** Which account the WeChat unionid (thirdId) belongs to; the loading of the WeChat login ends here. */
    fun getThirdLogin(map: Map<String, String>) = request {
        mView?.showThirdLogin(apiMain.getThirdLogin(map).process())
    }

    /** Asks for a login SMS code for map's mobile (with captchaVerification after a puzzle). */
    fun getVerificationLogin(map: Map<String, String>) = request {
        mView?.handleSendSmsCodeResult(HashMap(map), api.getVerificationLogin(map).process())
    }
}
