/*
 * Configures a WebView for web content in one call: it enables JavaScript, DOM storage and pinch
 * zoom with the on-screen zoom buttons hidden, picks a cache mode from useCache, and blocks HTTP
 * resources on HTTPS pages. It then turns on remote content debugging only for debuggable builds.
 */
package com.welvoria.ll.git.base_logic.ext

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
fun WebView.initSetting(useCache: Boolean = true) {
    val settings = settings
    settings.javaScriptEnabled = true //开启js功能（webView默认是不支持js功能）
    settings.javaScriptCanOpenWindowsAutomatically =
        true //支持通过JS打开新窗口
    settings.useWideViewPort = true //支持viewport标签
    settings.layoutAlgorithm =
        WebSettings.LayoutAlgorithm.SINGLE_COLUMN //设置布局算法：单列
    settings.defaultFontSize = 12 //自定义网页默认字体大小
    settings.allowFileAccess = true //设置可允许访问文件
    settings.displayZoomControls = false //不显示缩放按钮，默认为true
    settings.builtInZoomControls = true //设置内置的缩放按钮
    settings.setSupportZoom(true) //支持缩放
    // With useCache true, any cached copy is served even if stale and the network is used only on
    // a miss; with false, every load goes to the network.
    if (useCache) {
        settings.cacheMode =
            WebSettings.LOAD_CACHE_ELSE_NETWORK //只要本地有缓存，无论是否过期，都使用缓存中的数据；如果缓存不可用，从网络中获取数据
    } else {
        settings.cacheMode =
            WebSettings.LOAD_NO_CACHE //不使用缓存，只从网络获取数据
    }
    settings.domStorageEnabled = true
    settings.databaseEnabled = true //开启数据库储存功能(支持HTML5本地储存)
    settings.defaultTextEncodingName = "utf-8" //默认的文本编码
    settings.loadsImagesAutomatically = true //自动加载图片
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW //HTTPS页面不加载HTTP资源

    // setWebContentsDebuggingEnabled is static, so it is invoked by reflection with a null
    // receiver; any exception is swallowed and the debugging state is left unchanged.
    try {
        val clz: Class<*> = Class.forName("android.webkit.WebView")
        val method = clz.getMethod("setWebContentsDebuggingEnabled", Boolean::class.javaPrimitiveType!!)
        if (method != null) {
            val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            method.isAccessible = true
            method.invoke(null, debuggable)
        }
    } catch (ignored: Exception) {
    }
}
