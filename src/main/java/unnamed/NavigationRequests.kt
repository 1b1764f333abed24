package unnamed

import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavKey
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

/*
 * How a view model asks its screen to navigate: it hands a request to its navigation delegate, and
 * the screen collects the delegate's requests and moves its back stack.
 */

/**
 * A request to go to [destination] (back when null), clearing the back stack first when
 * [clearBackStack] is set.
 */
data class NavigationRequest(
    @JvmField val destination: NavDestination?,
    @JvmField val clearBackStack: Boolean = false,
) : NavKey

/** The request to leave a tool for [NavigationRequest.destination], as the crop screen names it. */
typealias UndoCoroutine = NavigationRequest

/** The navigation requests a view model's delegate hands on, in order. */
typealias NavigationFlow = SharedFlow<Event>

/** Keeps a view model's navigation requests until its screen collects them. */
class IterableAction {
    private val requests = Channel<Event>(16)

    /** The requests, for the screen to collect. */
    val state: NavigationFlow = requests.receiveAsFlow()
        .shareIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.WhileSubscribed())

    /** Hands on a request of [viewModel]. */
    fun bind(viewModel: ViewModel, event: Event) {
        requests.trySend(event)
    }
}

/** A view model that navigates through an [IterableAction]. */
interface NavigationBinder {
    fun bind(value: ViewModel, event: Event)

    fun getRenderer(): NavigationFlow
}
