package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlin.coroutines.Continuation

/**
 * A task of the main view model, as its scope runs it, chosen by [kind]. 18: the settings click —
 * the navigation host is asked to show the settings.
 */
class MainTask(
    @JvmField val viewModel: MainViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        18 -> CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) {
            viewModel.sendDestination(NavDestination.SettingsScreen)
        }
        else -> throw IllegalArgumentException("No main task of kind $kind")
    }
}
