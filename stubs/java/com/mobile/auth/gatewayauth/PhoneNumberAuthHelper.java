// Stand-in for Aliyun's number-authentication SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper): this machine has no carrier
// network, so the environment check fails unless a test says otherwise, and tokens or failure codes reach the listener only through
// the static test hooks.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** Whether a usable carrier environment exists (none here; tests may switch it on). */
    public static volatile boolean envAvailable = false;
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private AuthUIConfig authUIConfig;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private View authPage;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** No custom views are registered through this stand-in, so there is nothing to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    /** Asynchronous check in the SDK; here its answer is only given by checkEnvAvailable(). */
    public void checkEnvAvailable(int serviceType) {
    }

    public boolean checkEnvAvailable() {
        return envAvailable;
    }

    /** Opens the login page and reports it (600001); the token itself comes from deliverTokenSuccess. */
    public void getLoginToken(Context context, int timeoutMillis) {
        if (!envAvailable) {
            listener.onTokenFailed("{\"code\":\"600004\",\"msg\":\"no carrier environment\"}");
            return;
        }
        showPage(context);
        listener.onTokenSuccess("{\"code\":\"600001\",\"msg\":\"auth page shown\"}");
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        authPage = null;
    }

    private void showPage(Context context) {
        FrameLayout page = new FrameLayout(context);
        for (AuthRegisterXmlConfig config : xmlConfigs) {
            View view = LayoutInflater.from(context).inflate(config.getLayoutId(), page, false);
            page.addView(view);
            config.getDelegate().setRootView(view);
            config.getDelegate().onViewCreated(view);
        }
        authPage = page;
    }

    // ---- test hooks ----

    public static PhoneNumberAuthHelper current() {
        return instance;
    }

    public static void openAuthPage(Context context) {
        instance.showPage(context);
    }

    public static void deliverTokenSuccess(String json) {
        instance.listener.onTokenSuccess(json);
    }

    public static void deliverTokenFailed(String json) {
        instance.listener.onTokenFailed(json);
    }

    public AuthUIConfig getAuthUIConfig() {
        return authUIConfig;
    }

    public View getAuthPage() {
        return authPage;
    }

    public boolean isPageShown() {
        return authPage != null;
    }
}
