@file:JvmName("StopOrDisposeEffectNames")

package unnamed

import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/*
 * The names StopOrDisposeEffect gives the card lists it reports on when their panel stops, and
 * the parts of its other kinds.
 */

/** Kind 1's target: the filters list (it reports the confirmed filter and its amount). */
typealias CameraFragment = FilterViewModel

/** The default kind's target: the skies list (it reports the confirmed sky). */
typealias CameraTimerViewModel = SkyViewModel

/** A card list's selection, as the stop effects read it. */
typealias SelectionValue = Selection

/** A card list's amount slider value, as the stop effects read it. */
typealias AmountValue = ScaleValue

/** The amount the slider is at (the card list's scale). */
val ScaleValue.amount: Float
    get() = scale

/** The amount slider's value of a card list. */
val CardListViewModel.scaleFlow: StateFlow<ScaleValue>
    get() = scaleState

/** The selection flow read through its state, as the stop effects read it. */
@get:JvmName("selectionState")
val StateFlow<Selection?>.state: StateFlow<Selection?>
    get() = this

/** The amount flow read through its state, as the stop effects read it. */
@get:JvmName("amountState")
val StateFlow<ScaleValue>.state: StateFlow<ScaleValue>
    get() = this

/** A card's analytics properties (its sku and whether it is Prime content), as [kj.h] builds them. */
fun CandidateItem.buildSkuJson(): JSONObject = kj.h(this)

/**
 * Whether the card's name was made by the app rather than given with the content: the user's own
 * presets are saved under made names ("Your_03_" and the time), which the preset report shortens.
 */
val CandidateItem.isGenerated: Boolean
    get() = isCustom

/** Kind 0's target: the holder of a flash view and its controller, both switched off on stop. */
interface PhotoTakenHandler {
    val flashView: Any
    val flashController: Any
}

/** Kind 0's flash view: it is enabled or disabled. */
interface AnimatorCancellable {
    fun setEnabled(enabled: Boolean)
}

/** Kind 0's flash controller: it is switched on or off. */
interface FlashController {
    fun update(enabled: Boolean)
}

/** Kind 2's target: a group that is shown or hidden. */
interface SectionGroup {
    fun setVisible(visible: Boolean)
}
