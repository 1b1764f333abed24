package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** An action the nav bar's image actions menu asks for. */
interface ImageActionsType

/**
 * The editor's nav bar: whether its more menu is open ([moreMenuExpanded]) and the image actions
 * picked in its menu, in order ([imageActions]), for the editor to carry out.
 */
class NavBarViewModel : ViewModel() {
    @JvmField
    val moreMenuExpanded: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val _imageActions = MutableSharedFlow<ImageActionsType>()

    @JvmField
    val imageActions: SharedFlow<ImageActionsType> = _imageActions
}

/** Hands [action] to the nav bar's collectors, waiting until one takes it. */
class NavBarBlock(
    @JvmField val model: NavBarViewModel,
    @JvmField val action: ImageActionsType,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) { model._imageActions.emit(action) }
}
