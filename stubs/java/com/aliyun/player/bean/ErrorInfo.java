// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.ErrorInfo): why playback failed.
package com.aliyun.player.bean;

public class ErrorInfo {
    private final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
