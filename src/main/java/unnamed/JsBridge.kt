package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The object a web page's script reaches as window.ObjCConnector (ActionLambda kind 6 routes
 * window.webkit.messageHandlers.remoteContent and .openUrl to it). Messages arrive on the web
 * view's script thread and are handed on on the main thread: a remoteContent message "close"
 * closes the page ([onClose]), any other asks for the native action ([onNativeAction]); openUrl
 * hands its address to [openUrl] when it is an http or https address.
 */
class JsBridge(
    private val onClose: Function0<*>,
    private val onNativeAction: Function0<*>,
    private val openUrl: Function1<String, *>,
) {
    private val mainThread = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun remoteContent(message: String) {
        mainThread.post {
            if (message.trim().equals("close", ignoreCase = true)) onClose() else onNativeAction()
        }
    }

    @JavascriptInterface
    fun openUrl(url: String) {
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return
        mainThread.post { openUrl.invoke(url) }
    }
}

/**
 * A function of a context, by [kind]: 1 opens the address it is given in the app that views it
 * (a browser).
 */
class ContextLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        when (kind) {
            1 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            else -> throw IllegalStateException("ContextLambda has no case $kind")
        }
    }
}
