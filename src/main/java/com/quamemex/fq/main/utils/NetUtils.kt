package com.quamemex.fq.main.utils

import com.blankj.utilcode.util.NetworkUtils

object NetUtils {
    /** Whether the device has a connected network. */
    @JvmStatic fun isNetworkAvailable(): Boolean = NetworkUtils.isConnected()
}
