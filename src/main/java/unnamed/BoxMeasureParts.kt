package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

/** Where a child sits in its box (Compose's Alignment), as BoxMeasurePolicy names it. */
typealias LayoutAlignment = Alignment

/** A child the box measures (Compose's Measurable). */
typealias MeasurableChild = Measurable

/** A measured child the box places (Compose's Placeable). */
typealias MeasuredChild = Placeable

/**
 * A child's parent data as a box reads it. A box child's modifiers (BoxScope's align and
 * matchParentSize) leave Compose's own box-child node here; other parent data answers neither.
 */
typealias ContentColorHolder = ParentDataModifierNode

private const val BOX_CHILD_NODE = "androidx.compose.foundation.layout.BoxChildDataNode"

/** Reads [getter] of Compose's box-child node (a class Compose keeps to its own package). */
private fun ParentDataModifierNode.boxChildValue(getter: String): Any? =
    if (javaClass.name != BOX_CHILD_NODE) null
    else javaClass.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(this)

/** Whether the child is sized to the box once the other children are measured (matchParentSize). */
val ParentDataModifierNode.matchParentSize: Boolean
    get() = boxChildValue("getMatchParentSize") == true

/** The child's own alignment in the box (BoxScope.align), or null to use the box's. */
val ParentDataModifierNode.boxAlignment: Alignment?
    get() = boxChildValue("getAlignment") as? Alignment

/** Packs layout bounds into Compose's Constraints. */
object ConstraintPacker {
    /** Constraints from the four bounds; Compose checks them. */
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).packed

    /** Constraints from bounds the caller has already checked. */
    @JvmStatic
    fun packUnchecked(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        pack(minWidth, maxWidth, minHeight, maxHeight)
}

/**
 * Places [placeable] in a box of [boxWidth] by [boxHeight]: at the child's own alignment when it has
 * one, else at the box's [alignment].
 */
fun Placeable.PlacementScope.placeInBox(
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment,
) {
    val childAlignment = (measurable.parentData as? ContentColorHolder)?.boxAlignment ?: alignment
    val position = childAlignment.align(
        IntSize(placeable.width, placeable.height),
        IntSize(boxWidth, boxHeight),
        layoutDirection,
    )
    placeable.place(position)
}

/** Places the one child of a box ([policy]'s alignment unless the child names its own). */
class SingleChildPlacement(
    @JvmField val placeable: Placeable,
    @JvmField val measurable: Measurable,
    @JvmField val scope: MeasureScope,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val policy: BoxMeasurePolicy,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        placementScope.placeInBox(placeable, measurable, scope.layoutDirection, width, height, policy.alignment)
    }
}

/**
 * Places every child of a box in a box of [boxWidth] by [boxHeight]; [placeables] and [measurables]
 * are paired by index. [kind] is the lambda's case as the policy creates it (2).
 */
class PlacementLayer(
    @JvmField val placeables: Array<Placeable?>,
    @JvmField val measurables: List<Measurable>,
    @JvmField val scope: MeasureScope,
    @JvmField val boxWidth: Ref.IntRef,
    @JvmField val boxHeight: Ref.IntRef,
    @JvmField val policy: BoxMeasurePolicy,
    @JvmField val kind: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        for (index in placeables.indices) {
            val placeable = placeables[index]!!
            placementScope.placeInBox(
                placeable, measurables[index], scope.layoutDirection,
                boxWidth.element, boxHeight.element, policy.alignment,
            )
        }
    }
}
