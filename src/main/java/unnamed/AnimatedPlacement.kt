package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

/*
 * A child placed with a slide (SettingsSectionContent's kind 2): measured with the incoming
 * constraints and placed moved along one axis by the slides that run.
 */

/** How a placement slides: along the width ([horizontal]) or the height, by [distance] px when fully out. */
class PlacementConfig(@JvmField val horizontal: Boolean, @JvmField val distance: Float)

/** The progress of a slide: 0 in place, 1 fully out. */
class PlacementAnimation(@JvmField val progress: State<Float>)

/**
 * Places [placeable] moved by the slides that run: [animation] while [state] holds true,
 * [secondAnimation] while [secondState] does. The offset placed is kept in [offsetState].
 */
class AnimatedPlacementBlock(
    @JvmField val placeable: MeasuredPlaceable,
    @JvmField val state: MutableValueState,
    @JvmField val config: PlacementConfig,
    @JvmField val animation: PlacementAnimation,
    @JvmField val secondState: MutableValueState,
    @JvmField val secondAnimation: PlacementAnimation,
    @JvmField val offsetState: MutableValueState,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        var offset = 0.0f
        if (state.value == true) offset += config.distance * animation.progress.value
        if (secondState.value == true) offset += config.distance * secondAnimation.progress.value
        offsetState.value = offset
        val moved = offset.roundToInt()
        with(scope) {
            if (config.horizontal) placeable.placeable.place(moved, 0) else placeable.placeable.place(0, moved)
        }
    }
}
