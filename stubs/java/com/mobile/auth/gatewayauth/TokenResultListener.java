// Stand-in for Aliyun's number-authentication SDK (com.mobile.auth.gatewayauth.TokenResultListener): receives the SDK's JSON results.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
