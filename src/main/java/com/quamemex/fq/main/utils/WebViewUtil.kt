/*
 * Configures a WebView for JavaScript, DOM storage and page-width fitting, then chooses how to
 * load the content based on its form.
 */
package com.quamemex.fq.main.utils

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

/** Sets up an in-list WebView and loads the detail: a web address, or HTML text. */
class WebViewUtil {
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView, content: String?) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webView.webViewClient = WebViewClient()
        when {
            // Null or blank content leaves the view set up but empty. Text that is not an http(s)
            // address is loaded as HTML with no base URL.
            content.isNullOrBlank() -> return
            content.startsWith("http://") || content.startsWith("https://") -> webView.loadUrl(content)
            else -> webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
    }
}
