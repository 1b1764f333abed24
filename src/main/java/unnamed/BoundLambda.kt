package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/**
 * A function bound to one mutable state, the case picked by [kind]:
 * - 21: the preset screen's effect keyed on its list (a DisposableEffect): when it leaves, or the
 *   list changes, the state (whether presets are checked) is cleared.
 * - 11: a tour card's positioned callback (onGloballyPositioned): the state takes the card's x in
 *   the root, in px.
 * - 22: the preset screen's checked-presets callback: the state takes whether any preset is
 *   checked.
 * - 8: the curve chart's size callback (onSizeChanged): the state takes the size.
 * - 16, 27, 28: a change callback (a slider's, the lines screen's detail level cards'): the state
 *   takes the value given.
 * - 1: the context menu host's layout callback: the state takes the box's layout coordinates
 *   (ReadCallback 1 reads them back).
 */
class BoundLambda(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        21 -> {
            arg as DisposableEffectScope
            @Suppress("UNCHECKED_CAST")
            val checked = state as MutableState<Any?>
            object : DisposableEffectResult {
                override fun dispose() {
                    checked.value = false
                }
            }
        }
        // The brush size preview's visibility, as the generative row's slider reports it.
        16 -> {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = arg as Boolean
            Unit
        }
        22 -> {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = arg as Boolean
            Unit
        }
        11 -> {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = (arg as LayoutCoordinates).positionInRoot().x
            Unit
        }
        1, 8, 16, 27, 28 -> {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = arg
            Unit
        }
        else -> throw IllegalStateException("BoundLambda has no case $kind")
    }
}
