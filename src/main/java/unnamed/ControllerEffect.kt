package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The paywall screen's effect that follows the view model's latest event: a [NavigateEvent] shows
 * its destination (after clearing the stack when it asks so), a [CloseEvent] closes the paywall.
 */
class ControllerEffect(
    private val viewModel: PaywallViewModel,
    private val controller: NavState?,
    private val eventState: State<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** As the screen builds it, with the continuation slot and kind of a lowered suspend lambda. */
    constructor(viewModel: PaywallViewModel, controller: NavState?, eventState: State<Any?>, completion: Continuation<*>?, kind: Int) :
        this(viewModel, controller, eventState)

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { eventState.value }.collect { event ->
            val navigation = controller ?: return@collect
            when (event) {
                is NavigateEvent -> {
                    if (event.clearBackStack) {
                        while (navigation.backStack.size > 1) {
                            navigation.backStack.removeAt(navigation.backStack.size - 1)
                        }
                    }
                    navigation.navigate(event.destination)
                }
                CloseEvent -> navigation.pop()
            }
        }
    }
}
