package unnamed

import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The paywall view model's callbacks and background tasks.
 */

/**
 * The paywall's purchase and restore outcomes as the Adapty paywall view reports them: a finished
 * purchase stores the new profile and reads it again, a restore updates the subscription shown.
 */
class ProductCallback(private val viewModel: PaywallViewModel) : AdaptyUiDefaultEventListener() {
    private val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.Main.immediate)

    fun onPurchaseFinished(result: AdaptyPurchaseResult): Job? =
        (result as? AdaptyPurchaseResult.Success)?.let { success ->
            scope.launch { PurchaseProfileSync(viewModel, success).run() }
        }

    fun onRestoreSuccess(profile: AdaptyProfile) = viewModel.onProfileReceived(profile)
}

/** A background task of the paywall view model, by [kind] (see [PaywallViewModel.runTask]). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PaywallTask(viewModel: PaywallViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { PaywallViewModel.runTask(viewModel, kind) }

/** The paywall view model's second opening task: it follows the store profiles ([kind] 8). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SharedTask(kind: Int, completion: kotlin.coroutines.Continuation<*>?, viewModel: PaywallViewModel): suspend CoroutineScope.() -> Unit =
    { PaywallViewModel.followProfiles(viewModel) }

/** Applies a profile read: whether it gives access. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ProfileResultTask(viewModel: PaywallViewModel, hasAccess: Boolean, completion: kotlin.coroutines.Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { PaywallViewModel.applyProfileAccess(viewModel, hasAccess) }

/** The step after the paywall closed ([kind] 8), with whether it closed as restored. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BooleanTask(viewModel: PaywallViewModel, flag: Boolean, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { PaywallViewModel.emitNextStep(viewModel, flag) }
