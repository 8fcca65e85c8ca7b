package com.welvoria.ll.git.base_logic.bean.other

import android.graphics.Bitmap

/**
 * One network-check step. type "web" loads url in a WebView (its page is kept as bitmap and uploaded to imgUrl);
 * "http" requests url, "dns" resolves the host name url, "tcp" connects to url "host:port". The check fills
 * success, result and costTime (ms).
 */
data class NetCheckStepBean(
    var id: Int = 0,
    var name: String? = null,
    var type: String? = null,
    var url: String? = null,
    var success: Boolean = false,
    var result: String? = null,
    var costTime: Long = 0,
    var imgUrl: String? = null
) {
    @Transient
    var bitmap: Bitmap? = null
}
