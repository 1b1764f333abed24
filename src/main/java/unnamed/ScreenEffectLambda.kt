package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect ScreenHost's catalog screen launches once it enters the composition (kind 1): the
 * screen starts on the edited photo, so an original the viewer still shows, or is still loading,
 * is hidden.
 */
class ScreenEffectLambda(
    @JvmField val showOriginalViewModel: ShowOriginalViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showOriginalViewModel.hideOriginalImage()
    }
}
