package com.welvoria.ll.git.base_logic.utils.cache

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.welvoria.ll.git.core.App

object AppCache {
    /** Last known network state, refreshed by netIsConn() before every request. */
    @Volatile
    @JvmStatic
    var isNetConn = true
        private set

    /** Whether a network with internet access is up now. */
    @JvmStatic
    fun netIsConn(): Boolean {
        isNetConn = try {
            val cm = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } catch (e: Exception) {
            true
        }
        return isNetConn
    }
}
