/*
 * Shows the account merge page in a WebView with JavaScript and DOM storage turned on. The page's
 * success() and failure() calls arrive off the main thread, so they are posted to it before the
 * callbacks run. A load error of the main frame runs the error callback from the WebView client.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The account merge page at [url] in a web view. The page reports its outcome through the
 * "MergeAccount" JavaScript interface: success() calls [onSuccess], failure() [onFailure]; a page
 * of the main frame that fails to load calls [onError].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun MergeAccountWebView(url: String, onFailure: () -> Any?, onError: () -> Any?, onSuccess: () -> Any?) {
    // Updated state lets the closures, which the factory builds once, call the newest callbacks.
    val failure = rememberUpdatedState(onFailure)
    val error = rememberUpdatedState(onError)
    val success = rememberUpdatedState(onSuccess)
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // JavaScript interface methods run on a WebView background thread, which is why
                // both are posted to the main looper.
                val main = Handler(Looper.getMainLooper())
                addJavascriptInterface(
                    object {
                        @JavascriptInterface
                        fun success() {
                            main.post { success.value() }
                        }

                        @JavascriptInterface
                        fun failure() {
                            main.post { failure.value() }
                        }
                    },
                    "MergeAccount",
                )
                webViewClient = object : WebViewClient() {
                    override fun onReceivedError(view: WebView, request: WebResourceRequest, e: WebResourceError) {
                        // Failed subresources such as images are ignored, so only the page itself
                        // failing counts.
                        if (request.isForMainFrame) error.value()
                    }
                }
                // The interface and client are set before this call, so the first load already
                // uses them.
                loadUrl(url)
            }
        },
    )
}
