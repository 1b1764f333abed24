package unnamed

import androidx.lifecycle.Lifecycle
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.config.models.ConfigurationStatus
import com.dornetia.sdk.paywall.presentation.PaywallPresentationHandler
import com.dornetia.sdk.paywall.presentation.register
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Waits for the lifecycle, for Dornetia to be initialized and configured,
 * and then registers the pending placement with a presentation handler.
 */
class PresentationRegistrationCoroutine(
    private val state: PaywallUiState,
    private val lifecycle: Lifecycle,
    private val presenter: PaywallViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the screen's effect builds it, with the continuation slot of a lowered suspend lambda. */
    constructor(state: PaywallUiState, lifecycle: Lifecycle, presenter: PaywallViewModel, completion: Continuation<*>?) :
        this(state, lifecycle, presenter)

    override suspend fun invoke(scope: CoroutineScope) {
        val registration = state.registration
        // Nothing runs when no registration is pending or the paywall is already presenting,
        // presented or disabled.
        if (registration == null || state.isPresenting || state.isPresented || state.isDisabled) {
            return
        }
        // Wait until the lifecycle has been created, started or resumed
        lifecycle.currentStateFlow.first { st ->
            when (st) {
                Lifecycle.State.RESUMED,
                Lifecycle.State.STARTED,
                Lifecycle.State.CREATED,
                -> true
                else -> false
            }
        }
        if (presenter.settingsStore.currentState() !is NetworkState.Available) {
            return
        }

        // Wait for the instance to be initialized
        Dornetia.hasInitialized.first()

        // Wait for the instance to be configured
        val configManager =
            Dornetia.instance.configurationStateListener
                    .first { res ->
                        (res is ConfigurationStatus.Failed) || res is ConfigurationStatus.Configured
                    }

        // A failed configuration resets the state and skips registration.
        if (configManager is ConfigurationStatus.Failed) {
            presenter.resetState()
            return
        }

        // Start the pending job if needed and wait for it
        val retriever = presenter.resultHandler
        if (retriever.d()) {
            retriever.e()
        }

        // When e is null there is nothing to wait for.
        retriever.e?.join()
        // State may have changed while suspended, so it is checked again. The registration used
        // below is still the one read at the start.
        val freshState = presenter.uiState.value
        if (freshState.registration == null || freshState.isPresenting || freshState.isPresented || freshState.isDisabled) {
            return
        }
        val handler = PaywallPresentationHandler()
        handler.onPresent { presenter.presentWeakWrapper() }
        handler.onDismiss { _, _ ->
            presenter.dismissWeakWrapper()
        }
        handler.onSkip { presenter.skipWeakWrapper(it) }
        handler.onError { presenter.errorWeakWrapper(it) }
        val params = registration.params
        Dornetia.instance.register(
            registration.placement,
            if (params.isEmpty()) null else params,
            handler,
        )
    }
}
