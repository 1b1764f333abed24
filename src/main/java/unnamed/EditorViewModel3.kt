package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The relight tool's three lights, in slider order. */
enum class RelightKind {
    Primary,
    Secondary,
    Tertiary,
}

/** The relight tool as the edit history's relight entries name it. */
typealias SearchViewModel = EditorViewModel3

/**
 * The relight tool: three light values (primary, secondary, tertiary) shown on its sliders. A
 * slider edit sets one value (setPrimary, setSecondary, setTertiary) and then records it as the
 * slider's start for the next edit (updateRelightValue); an undo or redo of a relight entry puts
 * all three back at once (applyAdjustments) and records them as the current values. The near and
 * far lights are written to the engine as they are set, through Light Depth's ScaleUpdateAction. Its sliders play the slider sounds of the other tools.
 */
class EditorViewModel3(
    soundManager: SoundManager,
    private val history: SuspendFlow? = null,
) : BaseViewModel(soundManager, AdjustmentViewModel.SLIDER_SOUNDS) {

    private val primaryState = MutableStateFlow(0f)
    private val secondaryState = MutableStateFlow(0f)
    private val tertiaryState = MutableStateFlow(0f)

    /** The three values as the sliders show them. */
    val primary: StateFlow<Float> = primaryState.asStateFlow()
    val secondary: StateFlow<Float> = secondaryState.asStateFlow()
    val tertiary: StateFlow<Float> = tertiaryState.asStateFlow()

    /** The three lights together, as the relight panel collects them. */
    @JvmField val uiState: StateFlow<AdjustmentValues> = combine(primary, secondary, tertiary) { a, b, c -> AdjustmentValues(a, b, c) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AdjustmentValues(0f, 0f, 0f))

    /** The turn of the depth dial's grid, in quarter turns (1 is 90 degrees). */
    val rotation = mutableIntStateOf(0)

    /** Light Depth's view model, whose ScaleUpdateAction takes the near and far lights to the engine (the panel sets it). */
    var lightDepth: ChatViewModel? = null

    /** The image the last edit was made on. */
    var imageId: String? = null
        private set

    /** Each slider's value at the end of its last edit, the start of the next one. */
    var relightPrimary = 0f
    var relightSecondary = 0f
    var relightTertiary = 0f

    /** The values the last applied history step put back. */
    var currentFirst = 0f
    var currentSecond = 0f
    var currentThird = 0f

    init {
        // The near and far lights are the engine's Scale and Middle: read when built, and again at each change of the
        // engine's edits from elsewhere (a paste, Revert to original, their Undo), as the adjustment tools' sliders are.
        history?.let { h ->
            viewModelScope.launch {
                readLights(h)
                MappedFlow(h.nativeLib.eventsFlow, 14).collect { readLights(h) }
            }
        }
    }

    /** Puts the engine's Scale and Middle (none is 0) on the near and far sliders. */
    private fun readLights(h: SuspendFlow) = ToolParameterUpdater(h.nativeLib).let { engine ->
        fun light(spec: ParameterSpec) = engine.readValue(spec)?.let(spec::toValue) ?: 0f
        applyAdjustments(AdjustmentValues(light(ScaleParameter.SCALE), light(MiplDepthVolumeEffect.MIDDLE_PRESET), tertiary.value))
    }

    /**
     * Sets the primary light to [v] on image [tag]. The history's slider entries pass fromAnchor
     * false and sync true.
     */
    fun setPrimary(tag: String?, v: Float, fromAnchor: Boolean, sync: Boolean) = setValue(primaryState, tag, v, fromAnchor, sync)

    fun setSecondary(tag: String?, v: Float, fromAnchor: Boolean, sync: Boolean) = setValue(secondaryState, tag, v, fromAnchor, sync)

    fun setTertiary(tag: String?, v: Float, fromAnchor: Boolean, sync: Boolean) = setValue(tertiaryState, tag, v, fromAnchor, sync)

    private fun setValue(state: MutableStateFlow<Float>, tag: String?, v: Float, fromAnchor: Boolean, sync: Boolean) {
        imageId = tag
        state.value = v
        // The near light is the depth volume's scale, the far one its middle (ScaleUpdateAction's variants 0 and 1); the third has none.
        val variant = if (state === primaryState) 0 else if (state === secondaryState) 1 else null
        val depth = lightDepth
        if (depth != null && variant != null) viewModelScope.launch { ScaleUpdateAction(variant, depth, v) }
    }

    /** Records [v] as the [kind] slider's start for its next edit. */
    fun updateRelightValue(v: Float, kind: RelightKind) {
        when (kind) {
            RelightKind.Primary -> relightPrimary = v
            RelightKind.Secondary -> relightSecondary = v
            RelightKind.Tertiary -> relightTertiary = v
        }
    }

    /** Records the [kind] slider's edit, from its last recorded value to [v], in the editor's history. */
    fun record(kind: RelightKind, v: Float) {
        val step = AdjustmentSlider(kind, v, this, imageId ?: "")
        updateRelightValue(v, kind)
        history?.let { viewModelScope.launch { it.apply(step) } }
    }

    /** Puts the three lights of a relight step back on the sliders (or where Light Depth's light handle put them). */
    fun applyAdjustments(values: AdjustmentValues) {
        primaryState.value = values.first
        secondaryState.value = values.second
        tertiaryState.value = values.third
        relightPrimary = values.first
        relightSecondary = values.second
        relightTertiary = values.third
    }

    /** The state the relight tool's deprecation notice last reported, null until it reports one. */
    @JvmField val deprecationState = MutableStateFlow<SearchQuery?>(null)

    /** The deprecation notice reports its new [state] (SwitchableSuspendLambda kind 21). */
    fun onDeprecationStateChanged(state: SearchQuery) {
        deprecationState.value = state
    }
}
