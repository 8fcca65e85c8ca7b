// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.InfoCode): kinds of player info.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
