// Stand-in for Aliyun's number-authentication SDK (com.mobile.auth.gatewayauth.model.TokenRet): a parsed SDK result.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
