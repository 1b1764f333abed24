package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/*
 * The curves tool's editor (CurveEffectViewModel's store): one curve per channel, the selected
 * channel, and the selected point of its curve.
 */

/** One channel of the curves tool: its key and its curve, points from (0, 0) to (1, 1) by x. */
data class CurveEntry(
    @JvmField val key: ParameterKey,
    @JvmField val curve: List<PathPoint>,
)

/** The channels as the screen's actions hand them over. */
typealias EffectEntry = CurveEntry

object CurveDefaults {
    /** The identity curve: its two end points (0, 0) and (1, 1). */
    @JvmField
    val IDENTITY: List<PathPoint> = listOf(PathPoint(PathPoint.of(0f, 0f)), PathPoint(PathPoint.of(1f, 1f)))
}

/**
 * The curves tool's state: its channels, the selected channel (held as it was chosen; its current
 * curve is the entry with the same key) and the packed position of the selected point, if any.
 */
data class CurvesUiState(
    val entries: List<CurveEntry>,
    val selectedEntry: MutableState<CurveEntry>,
    val selectedPoint: Long? = null,
) {
    /** The current entry of the selected channel. */
    fun selected(): CurveEntry = entries.firstOrNull { it.key == selectedEntry.value.key } ?: selectedEntry.value
}

/** What the curves tool asks of its editor. */
interface CurveEditor {
    /**
     * Sets each channel's curve from [params]: per channel key, the list of its curves as the
     * engine keeps them (the first is used); a channel with none gets the identity curve.
     */
    fun setCurves(params: LinkedHashMap<ParameterKey, Any?>)

    fun getState(): StateFlow<CurvesUiState>

    /** Moves the point at [index] of the selected channel's curve to the packed position [pointId]. */
    fun movePoint(index: Int, pointId: Long)

    /** Selects the channel at [index]. */
    fun selectChannel(index: Int)

    /** Puts the selected channel's curve back to the identity curve. */
    fun resetCurve()

    /** Selects the point at the packed position [pointId]. */
    fun selectPoint(pointId: Long)

    /** Leaves no point selected. */
    fun clearSelection()

    /** Ends the editing: no point stays selected. */
    fun release()
}

/** The curves tool's editor over its state, starting with every channel at the identity curve. */
class CurveEditorStore : CurveEditor {
    private val state: MutableStateFlow<CurvesUiState>

    init {
        val entries = ParameterKey.entries.map { CurveEntry(it, CurveDefaults.IDENTITY) }
        state = MutableStateFlow(CurvesUiState(entries, mutableStateOf(entries.first())))
    }

    override fun getState(): StateFlow<CurvesUiState> = state.asStateFlow()

    override fun setCurves(params: LinkedHashMap<ParameterKey, Any?>) {
        state.update { current ->
            current.copy(entries = current.entries.map { entry ->
                val first = (params[entry.key] as? List<*>)?.firstOrNull() as? List<*>
                entry.copy(curve = first?.filterIsInstance<PathPoint>()?.takeIf { it.size >= 2 } ?: CurveDefaults.IDENTITY)
            })
        }
    }

    override fun movePoint(index: Int, pointId: Long) {
        state.update { current ->
            val selected = current.selected()
            if (index !in selected.curve.indices) return@update current
            // The points stay ordered by x, so the moved point may change places.
            val moved = selected.curve.toMutableList().apply { set(index, PathPoint(pointId)) }.sortedBy { it.x }
            current.copy(
                entries = current.entries.map { if (it.key == selected.key) it.copy(curve = moved) else it },
                selectedPoint = pointId,
            )
        }
    }

    override fun selectChannel(index: Int) {
        val current = state.value
        val entry = current.entries.getOrNull(index) ?: return
        current.selectedEntry.value = entry
        state.value = current.copy(selectedPoint = null)
    }

    override fun resetCurve() {
        state.update { current ->
            val key = current.selected().key
            current.copy(
                entries = current.entries.map { if (it.key == key) it.copy(curve = CurveDefaults.IDENTITY) else it },
                selectedPoint = null,
            )
        }
    }

    override fun selectPoint(pointId: Long) {
        state.update { it.copy(selectedPoint = pointId) }
    }

    override fun clearSelection() {
        state.update { it.copy(selectedPoint = null) }
    }

    override fun release() = clearSelection()
}

/**
 * The saved curve of channel [key] in the engine's curve effect, as the list of curves the editor
 * sets: one curve of the stored points (the count, then each point's x and y), or null when the
 * photo has none.
 */
fun EffectController.getSavedCurve(key: ParameterKey): ArrayList<Any?>? {
    val data = (editor as ToolParameterUpdater).provider.getEditedParameters()
        ?.get("MIPLCurveEffect")
        ?.firstOrNull { it.name == key.name }
        ?.optionalData as? FloatArray ?: return null
    val coordinates = data.asList().drop(1)
    if (coordinates.size < 4 || coordinates.size % 2 != 0) return null
    return arrayListOf(coordinates.chunked(2).map { PathPoint(PathPoint.of(it[0], it[1])) })
}

/** The shared services as the curves tool reaches them. */
val AdjustmentViewModel.processingScope: ProcessingScope
    get() = services

/** Removes the curves tool's curve parameters from the engine (its clearParameters). */
suspend fun CurveEffectViewModel.clearCurveParameters() = clearParameters()

/** The curves tool's sound as its screen names it: [CURVES] plays as the selected channel changes. */
object ChannelFamilySelector {
    @JvmField
    val CURVES: SoundEffect = ToolsCurveChangeTypeSound
}

/** The haptic feedback kinds as the curves tool names them. */
typealias DeformationMode = HapticType

/** Plays [sound], as the curves tool picks it. */
fun SoundManager.select(sound: SoundEffect) = play(sound)

/** Gives the feedback [type], as the curves tool picks it. */
fun HapticFeedback.select(type: HapticType) = perform(type)
