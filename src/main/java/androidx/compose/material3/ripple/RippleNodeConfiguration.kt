package androidx.compose.material3.ripple

import androidx.compose.ui.graphics.ColorProducer

/**
 * What a ripple node draws with: whether the ripple is bounded to the component, its radius (NaN
 * for the component's own size), its colour, and the opacity of the state layer for each kind of
 * interaction. The served material3 has no such class; the program's ripple nodes build it and read
 * it back.
 */
class RippleNodeConfiguration(
    @JvmField val bounded: Boolean,
    @JvmField val radius: Float,
    @JvmField val color: ColorProducer,
    @JvmField val pressedAlpha: Any?,
    @JvmField val focusedAlpha: Any?,
    @JvmField val hoveredAlpha: Any?,
    @JvmField val draggedAlpha: Any?,
)
