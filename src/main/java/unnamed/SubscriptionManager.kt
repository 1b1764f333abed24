package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/*
 * The web licence sheet's view model (WebLicenseSheet.WebLicenseScreen) and the two effects that
 * screen starts with it.
 */

/** What the web licence sheet shows: the web page, at [url], where the user manages the licence. */
class z97(@JvmField val url: String)

/**
 * Holds the web licence sheet: [sheetContent] is the sheet while it is shown (null while it is
 * not), [isLoading] is set from the moment the user asks for the browser until the app's window
 * has the focus again (the user is back from the browser).
 */
class SubscriptionManager(
    @JvmField val productRepository: ProductRepository,
    @JvmField val billingClient: BillingClient2,
) : ViewModel() {
    private val sheetState = MutableStateFlow<z97?>(null)
    private val loadingState = MutableStateFlow(false)
    private val browserRequests = Channel<String>(Channel.BUFFERED)

    @JvmField
    val sheetContent: StateFlow<z97?> = sheetState.asStateFlow()

    @JvmField
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    /** Shows the sheet for the web page at [url] (the licence page of the account by default). */
    fun showSheet(url: String = HelpItem.GalrotraSoftware.key) {
        loadingState.value = false
        sheetState.value = z97(url)
    }

    /** The sheet was dismissed (swiped away or the scrim tapped). */
    fun onDismiss() {
        loadingState.value = false
        sheetState.value = null
    }

    /** The sheet's button: the page is to be opened in a browser (LifecycleSetup opens it). */
    fun onOpenBrowserClick() {
        val sheet = sheetState.value ?: return
        loadingState.value = true
        browserRequests.trySend(sheet.url)
    }

    /** The app's window gained ([focused] true) or lost the focus; gaining it ends the wait for the browser. */
    fun onWindowFocusChanged(focused: Boolean) {
        if (focused && loadingState.value) {
            loadingState.value = false
        }
    }

    /** Opens each page asked for while [lifecycleOwner] is started, from [context]. */
    suspend fun openPages(lifecycleOwner: LifecycleOwner, context: Context) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            browserRequests.receiveAsFlow().collect { url ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (context !is android.app.Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No browser to open the page in: the sheet stays, ready for another try.
                    loadingState.value = false
                }
            }
        }
    }
}

/** The web licence screen's lifecycle effect: opens the pages [viewModel] asks for while [lifecycleOwner] is started. */
class LifecycleSetup(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: SubscriptionManager,
    @JvmField val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openPages(lifecycleOwner, context)
    }
}

/**
 * The web licence screen's effect keyed on the window focus, as [kind] says. 7: tells [viewModel]
 * whether the app's window has the focus ([isEnabled]).
 */
class ResumeSetup(
    @JvmField val isEnabled: Boolean,
    @JvmField val viewModel: SubscriptionManager,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> viewModel.onWindowFocusChanged(isEnabled)
            else -> throw IllegalStateException("No web licence effect of kind $kind")
        }
    }
}
