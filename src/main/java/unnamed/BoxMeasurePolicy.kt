/*
 * Measures a box-style layout that stacks its children. The box takes the largest child size,
 * never less than the incoming minimums. Children flagged matchParentSize in their
 * ContentColorHolder parent data are sized to the box instead of adding to its size. Placement is
 * handed to SingleChildPlacement or PlacementLayer together with the measured children, the scope
 * and the final size. equals and hashCode cover both constructor values, so policies with the same
 * alignment and flag compare equal.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class BoxMeasurePolicy (
    val alignment: LayoutAlignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy2 {

    override fun MeasureScope.measure(list: List<MeasurableChild>, packedConstraints: Constraints): MeasureResult {
        val scope = this; val constraints = packedConstraints.packed
        if(list.isEmpty()) {
            // With no children the box is exactly the minimum size, e.g. minimums of 0 by 0 give
            // an empty 0 by 0 layout.
            return scope.layout(GridMeasureInput.minWidth(constraints), GridMeasureInput.minHeight(constraints)) { XrSubspaceInitializer(11).invoke(this) }
        } else {
            // Without propagation the minimum size bits are cleared for the children.
            val childConstraints = if (propagateMinConstraints) constraints else (constraints and 8589934588L.inv())
            if(list.size == 1) {
                val measurable = list[0]
                val data = measurable.parentData
                val childData = data as? ContentColorHolder
                val height: Int
                val width: Int
                val matchesParent: Boolean
                if(childData != null) {
                    matchesParent = childData.matchParentSize
                } else {
                    matchesParent = false
                }
                val placed: MeasuredChild
                // A normal single child decides the size, e.g. minWidth 50 with child width 30
                // gives width 50, while child width 80 gives 80.
                if(!matchesParent) {
                    placed = measurable.measure(childConstraints)
                    width = Math.max(GridMeasureInput.minWidth(constraints), placed.width)
                    height = Math.max(GridMeasureInput.minHeight(constraints), placed.height)
                } else {
                    // A single match-parent child cannot grow the box, so both the box and the
                    // child take exactly the minimum size.
                    width = GridMeasureInput.minWidth(constraints)
                    height = GridMeasureInput.minHeight(constraints)
                    val fixedWidth = GridMeasureInput.minWidth(constraints)
                    val fixedHeight = GridMeasureInput.minHeight(constraints)
                    if(!((fixedHeight >= 0) and (fixedWidth >= 0))) {
                        PreconditionsKt.failArgument("width and height must be >= 0")
                    }
                    // Equal min and max values force the child to that exact size; the check above
                    // rejects negative values before packing.
                    placed = measurable.measure(ConstraintPacker.packUnchecked(fixedWidth, fixedWidth, fixedHeight, fixedHeight))
                }

                return LayoutResults.layout(scope, width, height, SingleChildPlacement(placed, measurable, scope, width, height, this@BoxMeasurePolicy))
            } else {
                // Slots for match-parent children stay null until the second pass fills them, so
                // each slot is set before placement.
                val placeables = arrayOfNulls<MeasuredChild>(list.size)
                // The IntRef holders themselves are passed to PlacementLayer, which reads the
                // final size from them.
                val maxWidth = Ref.IntRef()
                maxWidth.element = GridMeasureInput.minWidth(constraints)
                val maxHeight = Ref.IntRef()
                maxHeight.element = GridMeasureInput.minHeight(constraints)
                var hasMatchParent = 0
                var index = 0

                val count = list.size
                while(index < count) {
                    val measurable = list[index]
                    val data = measurable.parentData
                    val childData = data as? ContentColorHolder
                    val matchesParent:Boolean
                    if (childData != null) {
                        matchesParent = childData.matchParentSize
                    } else {
                        matchesParent = false
                    }
                    // Only children that are not match-parent widen the box, e.g. minWidth 0 with
                    // child widths 40 and 60 gives a box width of 60.
                    if(!matchesParent) {
                        val placed = measurable.measure(childConstraints);
                        placeables[index] = placed
                        maxWidth.element = Math.max(maxWidth.element, placed.width)
                        maxHeight.element = Math.max(maxHeight.element, placed.height)
                    } else {
                        hasMatchParent=1
                    }

                    ++index
                }

                // Children matching the parent size are measured with the box's final size.
                if(hasMatchParent != 0) {
                    val boxWidth = maxWidth.element
                    // A dimension equal to Int.MAX_VALUE gets a minimum of 0. Otherwise min and
                    // max both equal the box size, so a box 60 wide measures these children at
                    // exactly 60.
                    val minWidth = if(boxWidth != 2147483647) boxWidth else 0
                    val boxHeight = maxHeight.element
                    val matchConstraints = ConstraintPacker.pack(minWidth, maxWidth.element, if(boxHeight != 2147483647) boxHeight else 0, maxHeight.element)
                    var matchIndex = 0
                    val matchCount = list.size

                    while(matchIndex < matchCount) {
                        val measurable = list[matchIndex]
                        val data = measurable.parentData
                        val childData = data as? ContentColorHolder
                        val matchesParent = childData != null && childData.matchParentSize
                        if(matchesParent) {
                            val placed = measurable.measure(matchConstraints)
                            placeables[matchIndex] = placed
                        }

                        ++matchIndex
                    }
                }

                return LayoutResults.layout(scope, maxWidth.element, maxHeight.element,  PlacementLayer(placeables, list, scope, maxWidth, maxHeight,this@BoxMeasurePolicy, 2) )
            }
        }
    }

    /**
     * Equality depends only on alignment and propagateMinConstraints, the same two values hashCode
     * uses.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        } else if(other !is BoxMeasurePolicy) {
            return false
        } else if(alignment != other.alignment) {
            return false
        } else {
            return propagateMinConstraints == other.propagateMinConstraints
        }
    }

    override fun hashCode(): Int {
        // The hash is the alignment hash times 31 plus the Boolean hash of the flag.
        val alignmentHash = alignment.hashCode() * 31;
        val propagate = propagateMinConstraints;
        return (alignmentHash + propagate.hashCode());
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")"
    }

}
