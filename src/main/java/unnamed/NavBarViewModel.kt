package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as scopeOfViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** An action the nav bar's image actions menu asks for. */
interface ImageActionsType

/**
 * The editor's nav bar: whether its more menu is open ([moreMenuExpanded]) and the image actions
 * picked in its menu, in order ([imageActions]), for the editor to carry out.
 */
class NavBarViewModel : ViewModel(), CanvasEditorViewModel {
    @JvmField
    val moreMenuExpanded: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the nav bar shows; the editor sets it (shown at first). */
    @JvmField
    val isLoading = MutableStateFlow(true)

    /** The bar's state: whether the original shows, whether there is an edit to undo or redo. */
    @JvmField
    val uiState = UiStateFlow(MutableStateFlow(NavBarUiState()))

    /** The more menu's actions, in order. */
    @JvmField
    val menuItems = MutableStateFlow<List<PopupAction>>(emptyList())

    /** Whether the bar's more menu is open, as a flow (the suite screen makes room under it). */
    @JvmField
    val panelOpen = MutableStateFlow(false)

    /** The bar's clicks (undo, redo, share, back to the catalog), in order, for the editor to carry out. */
    @JvmField
    val clicks = MutableSharedFlow<NavBarClick>(extraBufferCapacity = 16)

    override val viewModelScope: CoroutineScope get() = scopeOfViewModel

    override fun onUndoClick() {
        clicks.tryEmit(NavBarClick.UNDO)
    }

    override fun onRedoClick() {
        clicks.tryEmit(NavBarClick.REDO)
    }

    override fun onShareClick() {
        clicks.tryEmit(NavBarClick.SHARE)
    }

    override suspend fun openCatalog() {
        clicks.emit(NavBarClick.CATALOG)
    }

    /** The more menu opens ([expanded] true) or closes. */
    fun onMoreMenuExpandedChanged(expanded: Boolean) {
        moreMenuExpanded.value = expanded
        panelOpen.value = expanded
    }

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

/** A click on the nav bar the editor carries out. */
enum class NavBarClick { UNDO, REDO, SHARE, CATALOG }

/** The nav bar's state: its Original can be held ([showOriginal]); there is an edit to undo ([canUndo]) or redo ([canRedo]). */
data class NavBarUiState(
    @JvmField val showOriginal: Boolean = false,
    @JvmField val canUndo: Boolean = false,
    @JvmField val canRedo: Boolean = false,
)

/** A state flow whose value its owner sets through [state]; collectors read it as a [StateFlow]. */
class UiStateFlow<T>(@JvmField val state: MutableStateFlow<T>) : StateFlow<T> by state
