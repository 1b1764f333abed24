package unnamed

import android.content.Context
import android.widget.Toast
import com.galrotra.luminar.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The catalog screen's effect (ContentScreenKt.ScreenContent) that shows what [model] sends while
 * the screen is up: its messages and its toasts as toasts over [context], and the dialogs its
 * events ask for, and the screens it navigates to (on [navigation]); the photo a widget's tap names (MainActivity's) opens. Other events are left to their own handlers.
 */
class CatalogEventsEffect(
    private val model: CatalogViewModel,
    private val context: Context,
    private val navigation: NavState?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // showMessage waits until this collector takes the message.
        scope.launch { model.messages.collect { Toast.makeText(context, it.text, Toast.LENGTH_SHORT).show() } }
        // The screens the view model asks for (an image opened goes to the editor) go on top of the stack.
        scope.launch { model.navigationEvents.collect { navigation?.navigate(it) } }
        // The photo a widget's tap names opens in the editor, once the gallery is loaded; the editor Back that a second tap
        // asked for while the editor was leaving is dropped first, so that the photo's editor does not take it.
        scope.launch {
            (context as? MainActivity)?.viewModel?.editorBack?.tryReceive()
            for (id in (context as? MainActivity ?: return@launch).viewModel.widgetImages) {
                model.loadingState.first { it == LoadingState.Stop }
                model.screenState.value.images.firstOrNull { it.id == id }?.let { model.onImageSelected(it) }
            }
        }
        model.events.collect { event ->
            when (event) {
                is ToastMessage -> Toast.makeText(context, event.text, Toast.LENGTH_SHORT).show()
                is ToolMessage -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                is CatalogDialogState -> model.onShowDialog(event)
            }
        }
    }
}
