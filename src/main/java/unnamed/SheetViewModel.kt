package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of a screen with a sheet and a confirmation dialog: whether each is shown
 * ([isSheetShown], [isConfirmShown]), the screen's navigation requests (handed to [navigation]),
 * and the work its sheet's action and its confirmed action do ([onSheetAction], [onConfirmed]).
 */
abstract class SheetViewModel(@JvmField val navigation: IterableAction) : ViewModel() {
    @JvmField
    val isSheetShown = MutableStateFlow(false)

    @JvmField
    val isConfirmShown = MutableStateFlow(false)

    /** Hands the navigation request [event] of [value] to the screen. */
    fun sendEvent(value: ViewModel, event: Event) {
        navigation.bind(value, event)
    }

    /** The sheet's action. */
    abstract suspend fun onSheetAction()

    /** The action the dialog confirmed. */
    abstract suspend fun onConfirmed()
}

/**
 * A task of a sheet view model, as its scope runs it, chosen by [kind]. 0: the sheet's action; 1:
 * the confirmed action.
 */
class SheetTask(
    @JvmField val viewModel: SheetViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        0 -> CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { viewModel.onSheetAction() }
        1 -> CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { viewModel.onConfirmed() }
        else -> throw IllegalArgumentException("No sheet task of kind $kind")
    }
}
