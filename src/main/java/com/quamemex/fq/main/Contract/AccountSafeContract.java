package com.quamemex.fq.main.Contract;

import com.quamemex.fq.main.base.IBaseView;
import com.welvoria.ll.git.base_logic.bean.login.SmsCodeResult;
import com.quamemex.fq.main.widget.TitleView;
import com.welvoria.ll.git.base_logic.bean.mine.CommonBean;

import java.util.Map;

/** Account security screen (AccountSafeFragment + AccountSafePresenter). */
public interface AccountSafeContract {
    interface IAccountSafeView extends IBaseView {
        TitleView getTitle();

        /** The backend ended the session: forget the user locally. */
        void loginOut();

        /** Answer of getThirdLogin: 0 = this WeChat account has no phone bound yet. */
        void showThirdLogin(Integer data);

        void handleSendSmsCodeResult(Map<String, String> params, SmsCodeResult result);

        void showMessageCode();

        /** The device was unbound: go on with the logout. */
        void getUnBind();

        void checkGoldPassWordSuccess(CommonBean bean);
    }
}
