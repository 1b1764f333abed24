package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect ScreenHost's catalog screen launches with the history view model: the messages the
 * history, copy and paste actions post on [history]'s bus. A tool message shows as a toast over
 * [context] (hiding the original first, as the message tells of the edited photo); a navigation
 * request goes to [navState]. It runs until the screen's effect is cancelled.
 */
class ScreenEffectLambda2(
    @JvmField val history: EditorViewModel2,
    @JvmField val editorViewModel: EditorViewModel,
    @JvmField val navState: NavState?,
    @JvmField val enabled: Boolean,
    @JvmField val context: Context,
    @JvmField val showOriginalViewModel: ShowOriginalViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        history.messageBus.flow.collect { message ->
            when (message) {
                is ToolMessage -> {
                    showOriginalViewModel.hideOriginalImage()
                    Toast.makeText(context, message.text, Toast.LENGTH_SHORT).show()
                }
                is NavigationRequest -> {
                    val destination = message.destination
                    if (destination == null) navState?.pop() else navState?.navigate(destination)
                }
            }
        }
    }
}
