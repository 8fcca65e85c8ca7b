/*
 * Wraps a one-tap phone-number login SDK behind one shared instance. A caller registers an
 * onOneKeyLoginCallBack and calls initAlicomAuthHelper, which builds the token listener, creates
 * the SDK helper and styles its authorization page. The caller then calls getAccessToken, which
 * checks the environment and requests a login token. The SDK answers through the
 * TokenResultListener, which parses each JSON result with fastjson and turns it into callback
 * events: page shown, token obtained, or a short failure message. The helper, listener and
 * callback live on the singleton, so whichever callback was registered last receives the events.
 */
package com.quamemex.fq.main.utils;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.binaryfork.spanny.Spanny;
import com.quamemex.fq.main.R;
import com.quamemex.fq.main.app.AppUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.welvoria.ll.git.base_logic.bean.app.AppConfigBean;
import com.welvoria.ll.git.base_logic.config.AppConfig;
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils;
import com.welvoria.ll.git.base_logic.utils.DisplayUtil;
import com.welvoria.ll.git.base_logic.utils.Router;
import com.welvoria.ll.git.base_logic.utils.ToastUtils;
import com.welvoria.ll.git.base_logic.widget.ImageAlignSpan;
import com.welvoria.ll.git.base_logic.widget.NoUnderLineClickSpan;

/**
 * 一键登录util
 * 使用: OneKeyLoginUtil.getmInstance().addOnOneKeyLoginCallBack(callBack).initAlicomAuthHelper();
 */
public class OneKeyLoginUtil {

    /**
     * Volatile so that the double-checked locking in getmInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile OneKeyLoginUtil mInstance;
    /**
     * Created once by initAlicomAuthHelper and null until then, so getAccessToken and
     * quitLoginPage do nothing before initialisation.
     */
    private PhoneNumberAuthHelper mAlicomAuthHelper = null;
    private TokenResultListener mTokenListener = null;
    // 认证服务
    private static final int SERVICE_TYPE_AUTH = 1;
    // 一键登录服务
    private static final int SERVICE_TYPE_LOGIN = 2;
    /**
     * A single slot: each addOnOneKeyLoginCallBack replaces the previous callback. The token
     * listener reads this field when an event arrives, so events go to whichever callback is set
     * at that moment, and every use checks it for null.
     */
    private onOneKeyLoginCallBack callBack;
    private int mOldScreenOrientation;

    private OneKeyLoginUtil() {
        mOldScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;

    }

    /**
     * Checks for null once without the lock, then again inside the class lock, so two racing
     * threads cannot both construct an instance.
     */
    public static OneKeyLoginUtil getmInstance() {
        if (mInstance == null) {
            synchronized (OneKeyLoginUtil.class) {
                if (mInstance == null) {
                    mInstance = new OneKeyLoginUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns this so registration can be chained into initAlicomAuthHelper; passing null silences
     * every event.
     */
    public OneKeyLoginUtil addOnOneKeyLoginCallBack(onOneKeyLoginCallBack callBack) {
        this.callBack = callBack;
        return this;
    }


    /**
     * 初始化回调
     */
    private void initTokenResultListener() {
        // Builds the listener only once, so repeated initialisation keeps the same listener
        // object.
        if (mTokenListener != null) {
            return;
        }
        mTokenListener = new TokenResultListener() {

            @Override
            public void onTokenSuccess(final String ret) {
                // Matches 600001 as a substring of the raw payload before parsing, so the
                // page-shown event fires even if the JSON parse below fails.
                if (ret.contains("600001")) {
                    //唤起授权页成功
                    if (callBack != null) callBack.callUpAuthorizationPageSucceed();
                }

                TokenRet tokenRet = null;
                try {
                    tokenRet = JSON.parseObject(ret, TokenRet.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) callBack.onAliSdkFailedReson("一键登录失败");
                }
                // Only a parsed result with code 600000 forwards its token; any other code
                // produces no further event here. For example, a 600001 payload yields just
                // callUpAuthorizationPageSucceed.
                if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
                    String token = tokenRet.getToken();
                    if (callBack != null) callBack.onGetAliTokenSucceed(token);
                }
            }

            @Override
            public void onTokenFailed(final String ret) {
                TokenRet tokenRet = null;
                try {
                    tokenRet = JSON.parseObject(ret, TokenRet.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A payload that cannot be parsed is reported once here and returns before
                // quitLoginPage, so the page is left open.
                if (tokenRet == null) {
                    if (callBack != null) callBack.onAliSdkFailedReson("一键登录失败");
                    return;
                }
                String code = tokenRet.getCode();

                // Codes not listed below send no message, but the page is still closed after the
                // switch.
                switch (code) {
                    case "600004":
                    case "600005":
                    case "600009":
                    case "600010":
                    case "600011":
                        //                    "600004" – 当前设备无法使用加速通道
                        //                    "600005" – 运营商维护升级，该功能不可用
                        //                    "600009" – 终端唤醒运营商弹窗失败
                        //                    "600010" – 无法获取到本机号码，请插入sim卡后重试
                        //                    "600011" – 未开启数据网络
                        if (callBack != null) callBack.onAliSdkFailedReson("一键登录失败，可以尝试关闭 Wi-Fi 后重试");
                        break;
                    case "600007":
                        //                    "600007" –  未检测到sim卡，使用了双卡或不支持双卡的手机，切卡后重试
                        if (callBack != null) callBack.onAliSdkFailedReson("未检测到sim卡");
                        break;
                    case "600013":
                    case "600012":
                    case "600014":
                        //                    "600012" –  未知错误，检查网络及参数配置
                        //                    "600013" –  未从控制台获取到密钥，请检查密钥配置
                        //                    "600014" – 获取token失败
                        if (callBack != null) callBack.onAliSdkFailedReson("一键登录失败");
                        break;
                    case "600008":
                        //                    "600008" – 未开启蜂窝数据
                        if (callBack != null) callBack.onAliSdkFailedReson("请打开数据开关");
                        break;
                    case "600002":
                        //                    "600002" - 虚拟运营商号码不支持获取本机号码，APP集成多功能组件使用免密登录，请找运营商提交密钥相关信息
                        if (callBack != null) callBack.onAliSdkFailedReson("一键登录失败");
                        break;
                    case "600015":
                        //                    "600015" - 请求超时，请重试
                        if (callBack != null) callBack.onAliSdkFailedReson("请求超时");
                        break;
                }
                // Closes the authorization page after every parsed failure, whether or not a
                // message was sent.
                quitLoginPage();
            }
        };
    }

    /**
     * Once the helper exists, later calls return at once without re-reading the key or reapplying
     * the page styling.
     */
    public OneKeyLoginUtil initAlicomAuthHelper() {
        initTokenResultListener();
        if (mTokenListener == null || mAlicomAuthHelper != null) return this;
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(AppUtils.getmInstance().getContext(), mTokenListener);
        mAlicomAuthHelper.setAuthSDKInfo(AppConfig.getOneKeyLoginKey());
        configLoginTokenLand(mAlicomAuthHelper);
        return this;
    }

    /**
     * 检查一键登录环境，可用时获取loginToken
     */
    public void getAccessToken() {
        // Does nothing until initAlicomAuthHelper has created the helper, so calling it first
        // produces no event at all.
        if (null == mAlicomAuthHelper) return;
        // The branch below is decided by the no-argument checkEnvAvailable call, not by this call.
        mAlicomAuthHelper.checkEnvAvailable(SERVICE_TYPE_LOGIN);
        if (mAlicomAuthHelper.checkEnvAvailable()) {
            if (callBack != null) callBack.onCheckEnvAvailable(true);
            // Requests a token with 5000 as the timeout argument; the outcome arrives later
            // through the token listener, not as a return value.
            mAlicomAuthHelper.getLoginToken(AppUtils.getmInstance().getContext(), 5000);
        } else {
            if (callBack != null) callBack.onCheckEnvAvailable(false);
        }

    }

    /**
     * Hides the loading indicator before closing the page; does nothing before initialisation.
     */
    public void quitLoginPage() {
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.hideLoginLoading();
            mAlicomAuthHelper.quitLoginPage();
        }
    }

    /**
     * SDK AUTH UI 接口 设置
     *
     * @param mAlicomAuthHelper SDK核心入口类
     */
    private void configLoginTokenLand(PhoneNumberAuthHelper mAlicomAuthHelper) {
        // Clears earlier XML and view registrations first, so reapplying the configuration does
        // not stack duplicate custom layouts.
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        mAlicomAuthHelper.removeAuthRegisterViewConfig();

        mAlicomAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The back arrow calls quitLoginPage on the helper directly, skipping the
                        // hideLoginLoading step in this class's quitLoginPage.
                        findViewById(R.id.iv_back).setOnClickListener(v -> mAlicomAuthHelper.quitLoginPage());

                        // Read once when the view is created; its config value is the tutorial URL
                        // used by both the click handler and the visibility check below.
                        AppConfigBean configBean = AppBaseUtils.getAppConfig("oneClickLoginDescription");

                        TextView tvPhoneCardTip = (TextView) findViewById(R.id.tvPhoneCardTip);
                        tvPhoneCardTip.setMovementMethod(LinkMovementMethod.getInstance());
                        NoUnderLineClickSpan noUnderLineClickSpan = new NoUnderLineClickSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Checks the URL again at click time, because the span is attached
                                // even when the tip is hidden.
                                if (configBean == null || TextUtils.isEmpty(configBean.getConfigValue()))
                                    return;
                                try {
                                    // The login page closes only after the web page has opened; if
                                    // opening throws, the page stays and the exception message is
                                    // shown as a toast.
                                    Router.jumpWebActivity(configBean.getConfigValue(), "切换教程", false);
                                    mAlicomAuthHelper.quitLoginPage();
                                } catch (Exception e) {
                                    ToastUtils.show(e.getMessage());
                                }
                            }
                        };

                        Spanny spanny = new Spanny();
                        // A single space carries the info icon span, followed by the tip text and
                        // a bold, theme-coloured, clickable link.
                        spanny.append(" ", new ImageAlignSpan(view.getContext(), com.welvoria.ll.git.base_logic.R.mipmap.ic_info_notice_gray, -2f));
                        spanny.append(" 号码不正确？请切换流量卡，");
                        spanny.append("查看切换教程", new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), com.welvoria.ll.git.mvvm.R.color.theme)), new StyleSpan(Typeface.BOLD), noUnderLineClickSpan);
                        tvPhoneCardTip.setText(spanny);
                        // Hidden when the tutorial URL is missing or empty, so the link never
                        // appears without a target.
                        tvPhoneCardTip.setVisibility(configBean == null || TextUtils.isEmpty(configBean.getConfigValue()) ? View.GONE : View.VISIBLE);
                    }
                })
                .build());


        final int statusBarHeight = AppUtils.getStatusBarHeight(AppUtils.getmInstance().getContext());
        final int navigationBarHeight = AppUtils.getNavigationBarHeight(AppUtils.getmInstance().getContext());
        int screenHeight = AppUtils.getScreenHeight(AppUtils.getmInstance().getContext());
        // Pixel sizes are converted to dp because every offset below is computed in dp.
        final int statusBarDp = DisplayUtil.px2dp(statusBarHeight);
        int screenHeightDp = DisplayUtil.px2dp(screenHeight);
        int navigationBarDp = DisplayUtil.px2dp(navigationBarHeight);
        String rightUrl = "";
        String agreementUrl = "";

        // A missing config entry leaves its URL as an empty string, which is passed unchanged to
        // the privacy clause.
        if (AppUtils.getAppConfig("registerRights") != null) {
            rightUrl = AppUtils.getAppConfig("registerRights").getConfigValue();
        }
        if (AppUtils.getAppConfig("privacyAgreement") != null) {
            agreementUrl = AppUtils.getAppConfig("privacyAgreement").getConfigValue();
        }


        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setSwitchAccHidden(true)
                .setSloganHidden(true)
                .setCheckboxHidden(false);

        //baseOffsetY 其他控件的偏移基于的中间值。 baseOffsetY-多少为向上偏移，+为向下偏移
        int baseOffsetY = (screenHeightDp + statusBarDp) / 2 - statusBarDp - navigationBarDp;
        // Worked example with screenHeightDp 800, statusBarDp 24 and navigationBarDp 48:
        // baseOffsetY is 824 / 2 - 24 - 48 = 340 by integer division. The login button then sits
        // at 318, the number at 242, the logo at 277 and the privacy text at 402.
        int logBtnOffsetY = baseOffsetY - 22;
        int phoneNumberOffsetY = logBtnOffsetY - 76;
        // The logo and button share a width of 297 and the button and privacy text share margins
        // of 39, so they line up. The agreement checkbox starts unchecked, and the page is forced
        // to portrait.
        mAlicomAuthHelper.setAuthUIConfig(builder
                .setLogoOffsetY(phoneNumberOffsetY + 35)
                .setLogoImgPath("onekeylogo")
                .setLogoWidth(297)
                .setLogoHeight(1)
                .setLogoHidden(false)
                .setNumFieldOffsetY(phoneNumberOffsetY)
                .setNumberSize(20)
                .setNumberColor(Color.BLACK)
                .setLogBtnOffsetY(logBtnOffsetY)
                .setLogBtnBackgroundPath("oncelogin")
                .setLogBtnMarginLeftAndRight(39)
                .setLogBtnWidth(297)
                .setLogBtnHeight(45)
                .setLogBtnTextSize(16)
                .setUncheckedImgPath("uncheckedonekey")
                .setCheckedImgPath("checked")
                .setPrivacyOffsetY(baseOffsetY + 22 + 40)
                .setPrivacyTextSize(12)
                .setPrivacyMargin(39)
                .setAppPrivacyOne("《用户注册协议》", rightUrl)
                .setAppPrivacyTwo("《隐私保护协议》", agreementUrl)
                .setAppPrivacyColor(Color.parseColor("#A9A9A9"), Color.parseColor("#666666"))
                .setPrivacyState(false)
                .setNavHidden(true)
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setWebNavColor(Color.WHITE)
                .setWebNavReturnImgPath("back_gray")
                .setWebNavTextColor(Color.parseColor("#333333"))
                .setWebNavTextSize(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .create()
        );
    }


    /**
     * Implemented by the caller. onTokenSuccess raises callUpAuthorizationPageSucceed and
     * onGetAliTokenSucceed, either listener method can raise onAliSdkFailedReson, and
     * getAccessToken raises onCheckEnvAvailable.
     */
    public interface onOneKeyLoginCallBack {
        void callUpAuthorizationPageSucceed();// 拉起授权页成功

        void onCheckEnvAvailable(boolean isAvailable);// 检测环境

        void onAliSdkFailedReson(String reson);// 失败原因 提示

        void onGetAliTokenSucceed(String token);// 获取token 成功后可以使用此token请求自己的服务端
    }
}
