package unnamed

import androidx.compose.ui.layout.Placeable

/*
 * The child a layout lambda measures (ComposeContentLambda2 kinds 0 to 2, Compose's
 * Modifier.layout bodies run in the app's PagedFlowSource scope) and the placement blocks that
 * put it in the size the lambda reports.
 */

/** A layout child (Compose's Measurable) measured with packed constraints. */
interface MeasurableNode {
    fun measure(constraints: Long): MeasuredPlaceable
}

/** A measured child: its size and the Compose placeable that is placed. */
class MeasuredPlaceable(@JvmField val placeable: Placeable) {
    @JvmField
    val width: Int = placeable.width

    @JvmField
    val height: Int = placeable.height
}

/**
 * Places a child measured [padding] wider on each side (axis 0) or taller (axis 1) than the
 * reported size, shifted back by [padding] so it overhangs its box by the same amount on both ends.
 */
class SpacedPlacement(
    @JvmField val padding: Int,
    @JvmField val axis: Int,
    @JvmField val placeable: MeasuredPlaceable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            if (axis == 0) {
                placeable.placeable.place(-padding, 0)
            } else {
                placeable.placeable.place(0, -padding)
            }
        }
    }
}

/**
 * A placement block; kind 3 centres a child measured with width and height swapped in the box
 * whose size is the child's size swapped (the box a quarter-turned child fills); kind 2
 * (LambdaDispatcher3 kind 6) places each of its entries' keys, a Placeable, at the entry's value,
 * a packed offset (Dismissal).
 */
class PlacementBlock(@JvmField val placeable: MeasuredPlaceable?, @JvmField val kind: Int) :
    (Placeable.PlacementScope) -> Unit {
    private var entries: List<*> = emptyList<Any?>()

    constructor(kind: Int, entries: List<*>) : this(null, kind) {
        this.entries = entries
    }

    override fun invoke(scope: Placeable.PlacementScope) {
        if (kind == 2) {
            for (entry in entries) {
                entry as Map.Entry<*, *>
                val packed = (entry.value as Dismissal).packed
                with(scope) { (entry.key as Placeable).place((packed shr 32).toInt(), packed.toInt()) }
            }
            return
        }
        val placeable = placeable!!
        val width = placeable.width
        val height = placeable.height
        with(scope) {
            when (kind) {
                3 -> placeable.placeable.place((height - width) / 2, (width - height) / 2)
                else -> placeable.placeable.place(0, 0)
            }
        }
    }
}
