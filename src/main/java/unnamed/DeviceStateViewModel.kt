package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The view model of the editor's tools screen (MiscHelpers.ToolsScreen; ToolsViewModel names it
 * too). It holds the screen's state: the tools, the raw-photo and relight flags and the scroll
 * position. The screen's effects fill it: MultiStateSuspendLambda kind 17 builds the tools for
 * the form factor (their names resolved through [filterSource]) and kind 18 reads the flags again
 * when the photo changes (at the start and at each engine update; a changed relight flag rebuilds the tools); EmitRouter locks the tools of the skin parts that need a subscription.
 */
class DeviceStateViewModel(
    /** Resolves the tools' names. */
    @JvmField val filterSource: TextResolver,
    /** Tells whether the photo's relight is applied. */
    @JvmField val preferences: RelightPreferences,
) : ViewModel(), EventHub {

    /** The screen's state, written by compare-and-set. */
    @JvmField
    val stateFlow: MutableStateFlow<ToolScreenUIState> = MutableStateFlow(
        ToolScreenUIState(
            ReadOnlyListView(kotlinx.collections.immutable.persistentListOf()),
            ReadOnlyListView(kotlinx.collections.immutable.persistentListOf()),
            0,
            false,
            false,
            ToolSelection(0, 0),
            mutableStateOf(null),
            mutableStateOf(null),
        )
    )

    /** The same state, as the tool-list effect reads it. */
    @JvmField
    val uiStateFlow: MutableStateFlow<ToolScreenUIState> = stateFlow

    /** The same state, as the editor's screen host collects it. */
    @JvmField
    val toolState: StateFlow<ToolScreenUIState> = stateFlow

    /** The messages the tools screen has for the editor's panel (PanelState shows them). */
    @JvmField
    val messages = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 8)

    override val events: EventHubEvents = EventHubEvents(messages)

    /** The same state, untyped, as the screen and its scroll effect read and swap it. */
    @Suppress("UNCHECKED_CAST")
    val uiState: MutableStateFlow<Any?>
        get() = stateFlow as MutableStateFlow<Any?>

    init {
        // At the start and at each engine update the photo's flags are read again (kind 18); once the tools are built,
        // a changed relight flag builds them again (Relight is listed only while the photo's relight is applied).
        viewModelScope.launch {
            (preferences.editor.updates as Flow<Any?>).onStart { emit(Unit) }.collect {
                val applied = stateFlow.value.isRelightApplied
                (MultiStateSuspendLambda(this@DeviceStateViewModel, ChannelSelector(preferences.editor, 0), null, 18) as suspend (Any?) -> Any?)(this)
                val state = stateFlow.value
                if (state.isRelightApplied != applied && state.tools.isNotEmpty()) {
                    val tools = ToolListBuilder.build(state.isRawPhoto, state.isRelightApplied, FunctionRefAdapter(filterSource, 16))
                    ToolListLambda(this@DeviceStateViewModel, tools, null, 11).invoke(this, null)
                }
            }
        }
    }
}

/** Whether the photo's relight by depth is applied, read from the photo's engine parameters. */
class RelightPreferences(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant) {
    /** True while the relight light's amount is above 0 (its off value), as the engine holds it now. */
    fun isConfirmDialogEnabled(): Boolean =
        ((editor as ToolParameterUpdater).provider.getEditedParameters(true)?.get(AmountParameter.key.tool)?.find { it.name == AmountParameter.key.name }?.value ?: 0f) > 0f
}
