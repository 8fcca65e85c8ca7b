/*
 * Shows the account security settings screen and turns taps on its rows into navigation, WeChat
 * binding, gesture lock and logout actions. bindView looks up the views and routes every row click
 * to onViewClicked; findView and initData then fill those views, so both need bindView to have run
 * first. Network work goes through AccountSafePresenter, whose replies come back through the
 * IAccountSafeView methods here. WeChat login results arrive through the LoginUtils listener,
 * which this fragment registers in initListener and removes in onDestroy. userInfoBean, set in
 * initData, is read again by the SMS verification steps, so those steps rely on initData having
 * run.
 */
package com.quamemex.fq.main.ui.user.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quamemex.fq.main.Contract.AccountSafeContract;
import com.quamemex.fq.main.R;
import com.quamemex.fq.main.app.AppUtils;
import com.quamemex.fq.main.base.BasePresenterFragment;
import com.quamemex.fq.main.bean.WxResultBean;
import com.quamemex.fq.main.dialog.ConfirmDialog;
import com.quamemex.fq.main.dialog.LoginOutDialog;
import com.quamemex.fq.main.presenter.AccountSafePresenter;
import com.welvoria.ll.git.base_logic.bean.login.SmsCodeResult;
import com.quamemex.fq.main.ui.verificationcode.widget.BlockPuzzleDialog;
import com.quamemex.fq.main.utils.ARouterUtils;
import com.quamemex.fq.main.utils.LoginUtils;
import com.quamemex.fq.main.widget.TitleView;
import com.welvoria.ll.git.base_logic.bean.login.UserInfoBean;
import com.welvoria.ll.git.base_logic.bean.mine.CommonBean;
import com.welvoria.ll.git.base_logic.config.AppConfig;
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils;
import com.welvoria.ll.git.base_logic.utils.GTUtils;
import com.welvoria.ll.git.base_logic.utils.Router;
import com.welvoria.ll.git.base_logic.utils.SPUtils;
import com.welvoria.ll.git.base_logic.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户安全
 */
public class AccountSafeFragment extends BasePresenterFragment<AccountSafePresenter, AccountSafeContract.IAccountSafeView> implements AccountSafeContract.IAccountSafeView, LoginUtils.OnWxLoginListener {

    private TitleView title;
    private ImageView ivGesture;
    private TextView tvPhoneNum;
    private TextView tvBindStatus;
    private TextView tvPassPay;
    private TextView tvLoginOut;
    private View vEditPayPassword;
    private View vEditGesturePassword;
    private View vGesturePasswordLine;
    /**
     * Set in initData and read again by showThirdLogin and showMessageCode for the account's
     * mobile number.
     */
    private UserInfoBean userInfoBean;
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Request params of the latest -1 SMS result; the puzzle callback adds the captcha answer to
     * this same map and resends it.
     */
    private Map<String, String> puzzleParams;
    /**
     * Reply of the pay-password check; it is null until checkGoldPassWordSuccess runs, and stays
     * null if that reply is null.
     */
    private CommonBean commonBean;
    private View mLlPhoneNumber;
    private View mLlWxLogin;
    private View mLlPasswordLogin;
    private View mLlGesturePassword;
    private View mLlFingerprintPassword;
    private View mLlPasswordPay;
    private View mTvLoginOut;
    private ConfirmDialog confirmDialog;
    private WxResultBean wxResultBean;
    private View mLlMoreSetting;


    public static AccountSafeFragment newInstance() {
        return new AccountSafeFragment();
    }

    @Override
    protected void initListener() {
        // LoginUtils is reached through a shared instance, so onDestroy sets the listener back to
        // null to stop that instance calling this fragment once it is gone.
        LoginUtils.getInstance().setOnWxLoginListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginUtils.getInstance().setOnWxLoginListener(null);
    }

    @Override
    public TitleView getTitle() {
        return title;
    }

    @Override
    public void initData() {
        userInfoBean = AppUtils.getUserInfoBean();
        tvPhoneNum.setText(AppBaseUtils.hidePhone(userInfoBean.getMobile()));
        ivGesture.setSelected(AppUtils.getGestureLock());
        // Only the exact string "1" counts as bound; null, empty or any other value shows the
        // unbound text.
        tvBindStatus.setText(TextUtils.equals(userInfoBean.getHasBind(), "1") ? "已绑定" : "未绑定");
        HashMap<String, String> params = new HashMap<>();
        params.put("payPwd", "val");
        // The reply arrives in checkGoldPassWordSuccess, which sets the pay-password row text;
        // until then that text is left as it is.
        mPresenter.checkGoldPassWord(params);
    }

    @Override
    protected AccountSafePresenter createPresenter() {
        return new AccountSafePresenter();
    }

    @Override
    protected void findView(View view) {
        tvLoginOut.setSelected(true);
        title.setTitleName(AppConfig.isHJJY() ? "账户安全" : "设置");
        AppBaseUtils.hideView4Tg(vEditPayPassword, vEditGesturePassword, vGesturePasswordLine);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_safe;
    }

    private void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_phone_number) {
        } else if (viewId == R.id.ll_wx_login) {
            LoginUtils.getInstance().wxLogin();
        } else if (viewId == R.id.ll_password_login) {
            GTUtils.onEvent("我的-账户安全-修改密码", null);
            ARouterUtils.gotoModifyPhoneActivity(1);
        } else if (viewId == R.id.ll_gesture_password) {
            // The same row opens the gesture screen in mode 1 when a gesture lock is already on
            // and in mode 2 when none is.
            if (AppUtils.getGestureLock()) {
                ARouterUtils.gotoGestureLockActivity(getActivity(), 1, 0);
            } else {
                ARouterUtils.gotoGestureLockActivity(getActivity(), 2, 0);
            }
        } else if (viewId == R.id.ll_fingerprint_password) {
        } else if (viewId == R.id.tv_login_out) {
            // 退出登录dialog
            LoginOutDialog.newInstance().setActionCallBack(new LoginOutDialog.OnActionCallBack() {
                @Override
                public void onConfirmClick() {
                    // With AppConfig.isHJJY() the logout takes two steps: mPresenter.getUnBind
                    // first, then the view's getUnBind callback calls getOutLogin; otherwise
                    // getOutLogin is called directly.
                    if (AppConfig.isHJJY()) {
                        mPresenter.getUnBind();
                    } else {
                        mPresenter.getOutLogin();
                    }
                }

                @Override
                public void onCancelClick() {
                }
            }).show(getChildFragmentManager(), "");
        } else if (viewId == R.id.ll_password_pay) {
            GTUtils.onEvent("我的-账户安全-修改支付密码", null);
            // Before the check reply arrives, the row is treated as not set, as its text shows.
            if (commonBean != null && commonBean.isSetPassword()) {
                ARouterUtils.gotoModifyPayPassActivity(1);
            } else {
                ARouterUtils.gotoModifyPayPassActivity(0);
            }
        } else if (viewId == R.id.ll_more_setting) {
            Router.jumpMoreSafeSettingActivity();
        }
    }

    private String getPhoneNumber() {
        return AppBaseUtils.getPhoneNum();
    }

    private void showDialog() {
        new ConfirmDialog(getActivity())
                .setTitle("实名认证")
                .setBtLeft("暂不认证")
                .setBtRight("去认证")
                .setContent("您还没有实名认证,是否现在进行认证?")
                .setOnConfirmDialogClickListener(new ConfirmDialog.OnTwoButtonClickListener() {
                    @Override
                    public void onConfirmClick() {
                        ARouterUtils.gotoCommonActivity(getActivity(), 1008, 2, 2011);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
    }

    @Override
    public void loginOut() {
        AppUtils.loginOut();
    }

    @Override
    public void showThirdLogin(Integer data) {
        // A data value of 0 continues to SMS verification for the logged-in user's mobile through
        // getVerificationLogin; any other value only shows a toast and ends the flow.
        if (data == 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", userInfoBean.getMobile());
            mPresenter.getVerificationLogin(params);
        } else {
            showToast("该微信已经绑定了手机号");
        }
    }

    @Override
    public void handleSendSmsCodeResult(Map<String, String> params, SmsCodeResult result) {
        // Status 0 shows the result's message, 2 opens the code entry screen and -1 asks for the
        // slider puzzle; any other status is ignored without feedback.
        final int status = result.getStatus();
        switch (status) {
            case 0:
                ToastUtils.show(result.getMsg());
                break;
            case 2: //进入验证码页面
                showMessageCode();
                break;
            case -1: //拼图验证后重新请求
                // The puzzle dialog is built once and observes the fragment lifecycle. Later -1
                // results only show it again; the retry uses the latest request's params.
                puzzleParams = params;
                if (blockPuzzleDialog == null) {
                    blockPuzzleDialog = new BlockPuzzleDialog(requireActivity());
                    getLifecycle().addObserver(blockPuzzleDialog);
                    blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
                        @Override
                        public void onResultsClick(String data) {
                            // The map is changed in place, so a second puzzle answer on the same
                            // request overwrites captchaVerification instead of adding another
                            // entry.
                            puzzleParams.put("captchaVerification", data);
                            mPresenter.getVerificationLogin(puzzleParams);
                        }
                    });
                    blockPuzzleDialog.show();
                } else {
                    blockPuzzleDialog.show();
                }
                break;
        }
    }

    @Override
    public void showMessageCode() {
        // Reads the mobile from userInfoBean, so initData must have set that field before any SMS
        // reply arrives.
        ARouterUtils.gotoVerificationCodeActivity(getActivity(), userInfoBean.getMobile(), 5, 2018);
    }

    @Override
    public void getUnBind() {
        mPresenter.getOutLogin();
    }

    @Override
    public void checkGoldPassWordSuccess(CommonBean bean) {
        this.commonBean = bean;
        // bean is stored even when null; a null reply leaves the row text unchanged and makes the
        // pay-password row open in mode 0.
        if (bean != null) {
            if (bean.isSetPassword()) {
                tvPassPay.setText("修改支付密码");
            } else {
                tvPassPay.setText("设置支付密码");
            }
        }
    }

    @Override
    public void onLoginWXStar() {
        // The loading shown here is hidden on both failure paths below; on success it is not
        // hidden in this class.
        showLoading("");
    }

    @Override
    public void onLogonWXSuccess(WxResultBean wxResultBean) {
        // A null result or a missing unionid stops the flow before anything is stored or sent.
        if (null == wxResultBean || TextUtils.isEmpty(wxResultBean.getUnionid())) {
            hideLoading();
            showToast("登录信息为空!");
            return;
        }
        // The whole result is saved under the key wxResultBean before the third-login request goes
        // out with the unionid as thirdId.
        SPUtils.putData("wxResultBean", wxResultBean);
        HashMap<String, String> params = new HashMap<>();
        params.put("thirdId", wxResultBean.getUnionid());
        params.put("type", "1");
        mPresenter.getThirdLogin(params);
    }

    @Override
    public void onLogonWXFail(String msg) {
        showToast(msg);
        hideLoading();
    }

    @Override
    protected void bindView(View bindSource) {
        // ll_password_pay and ll_gesture_password are each looked up twice: the vEdit fields feed
        // hideView4Tg in findView, and the mLl fields get click listeners.
        tvLoginOut = bindSource.findViewById(R.id.tv_login_out);
        title = bindSource.findViewById(R.id.title);
        ivGesture = bindSource.findViewById(R.id.iv_gesture);
        tvPhoneNum = bindSource.findViewById(R.id.tv_phone_num);
        tvBindStatus = bindSource.findViewById(R.id.tv_bind_status);
        tvPassPay = bindSource.findViewById(R.id.tv_pass_pay);
        vEditPayPassword = bindSource.findViewById(R.id.ll_password_pay);
        vEditGesturePassword = bindSource.findViewById(R.id.ll_gesture_password);
        vGesturePasswordLine = bindSource.findViewById(R.id.v_line_gesture_password);
        mLlPhoneNumber = bindSource.findViewById(R.id.ll_phone_number);
        mLlWxLogin = bindSource.findViewById(R.id.ll_wx_login);
        mLlPasswordLogin = bindSource.findViewById(R.id.ll_password_login);
        mLlGesturePassword = bindSource.findViewById(R.id.ll_gesture_password);
        mLlFingerprintPassword = bindSource.findViewById(R.id.ll_fingerprint_password);
        mLlPasswordPay = bindSource.findViewById(R.id.ll_password_pay);
        mTvLoginOut = bindSource.findViewById(R.id.tv_login_out);
        mLlMoreSetting = bindSource.findViewById(R.id.ll_more_setting);
        // Every row forwards to onViewClicked, which tells the rows apart by view id.
        mLlPhoneNumber.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mLlWxLogin.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mLlPasswordLogin.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mLlGesturePassword.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mLlFingerprintPassword.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mLlPasswordPay.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mTvLoginOut.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mLlMoreSetting.setOnClickListener(view -> {
            onViewClicked(view);
        });
    }

    @Override
    protected boolean isLazyLoading() {
        return false;
    }

}
