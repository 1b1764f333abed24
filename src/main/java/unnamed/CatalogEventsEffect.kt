package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The catalog screen's effect (ContentScreenKt.ScreenContent) that shows what [model] sends while
 * the screen is up: its messages and its toasts as toasts over [context], and the dialogs its
 * events ask for. Other events are left to their own handlers.
 */
class CatalogEventsEffect(
    private val model: CatalogViewModel,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // showMessage waits until this collector takes the message.
        scope.launch { model.messages.collect { Toast.makeText(context, it.text, Toast.LENGTH_SHORT).show() } }
        model.events.collect { event ->
            when (event) {
                is ToastMessage -> Toast.makeText(context, event.text, Toast.LENGTH_SHORT).show()
                is ToolMessage -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                is CatalogDialogState -> model.onShowDialog(event)
            }
        }
    }
}
