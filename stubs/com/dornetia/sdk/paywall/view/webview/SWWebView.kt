// Stand-in for the paywall/subscription SDK's SWWebView (com.dornetia.sdk.paywall.view.webview), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.view.webview

import android.content.Context
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import com.dornetia.sdk.models.paywall.PaywallWebviewUrl

class SWWebView {
    companion object {
        @JvmStatic
        fun b(context: Context): Any = Unit

        @JvmStatic
        fun g(context: Context): Any = Unit

        @JvmStatic
        fun d(view: SWWebView, webView: WebView, detail: RenderProcessGoneDetail): Any = Unit

        @JvmStatic
        fun k(view: SWWebView, webView: WebView, detail: RenderProcessGoneDetail): Any = Unit

        @JvmStatic
        fun c(view: SWWebView, url: PaywallWebviewUrl): Any = Unit
    }
}
