/*
 * Exposes three streams to a UI: state is savedStateProvider.observe() wrapped by FlowSource,
 * passed through distinct and shared in viewModelScope starting at false; events is a channel read
 * through eventFlow; loading starts false and is exposed read-only as loadingFlow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class FlowViewModel(
    savedStateProvider: FlagSource,
    val preferences: PreferenceStore,
    val mapper: MembershipRepository,
    val store: UiEventStore,
) : ViewModel(), UiEventHandler {

    val state: kotlinx.coroutines.flow.StateFlow<Any?> = AnimationSpecs.stateIn(
        AnimationSpecs.distinct(FlowSource(savedStateProvider.observe(), 5)),
        viewModelScope,
        SharingPolicies.DEFAULT,
        false,
    )

    val events = FloatStateFactory.createChannel(-2, 6, null)

    val eventFlow: EventReceiver = AnimationSpecs.receiveAsFlow(events)

    val loading = StateFlowFactory.create(false)

    val loadingFlow: kotlinx.coroutines.flow.StateFlow<Any?> = AnimationSpecs.asStateFlow(loading)

    override fun handleEvent(
        model: ViewModel,
        event: Event
    ) {
        // Events and uiState both go to store; uiState casts store.source again on every read.
        store.handleEvent(model, event)
    }

    override val uiState: SourceFlow
        get() = store.source as SourceFlow
}
