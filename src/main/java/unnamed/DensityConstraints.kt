/*
 * Pairs a density with packed Long constraints for a box-style measuring scope. It reports the
 * maximum width and height in dp and adds alignment modifiers to child modifiers. Equality and
 * hashing use both the density and the constraints, so two scopes match only when both agree.
 */
package unnamed

import androidx.compose.ui.Modifier

class DensityConstraints(
    density: MeasureDensity,
    constraints: Long,
) : ConstraintsScope,
    ScopeModifiers {
    val density: Density = density

    val constraints: Long = constraints

    /**
     * Converts the bounded pixel maximum to dp through density. An unbounded width yields positive
     * infinity rather than a large finite number.
     */
    fun maxWidth(): Float {
        if (GridMeasureInput.hasBoundedWidth(constraints)) {
            return density.toDp(GridMeasureInput.maxWidth(constraints))
        }
        return Float.POSITIVE_INFINITY
    }

    fun maxHeight(): Float {
        if (GridMeasureInput.hasBoundedHeight(constraints)) {
            return density.toDp(GridMeasureInput.maxHeight(constraints))
        }
        return Float.POSITIVE_INFINITY
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityConstraints) return false
        // Constraints are compared through GridMeasureInput.areEqual, not by comparing the raw
        // Long values.
        if (density != other.density || !GridMeasureInput.areEqual(constraints, other.constraints)) return false
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = density.hashCode()
        result = result * 31 + constraints.hashCode()
        return result
    }

    public override fun toString(): String {
        val constraintsString: String = GridMeasureInput.asString(constraints)
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraintsString)"
    }

    public override fun align(modifier: Modifier, alignment: BoxAlignment): Modifier {
        return modifier.then(
            ConstraintsModifier(
                align = alignment,
                container = false,
            ),
        )
    }

    /**
     * Attaches a centered ConstraintsModifier with container set to true, whereas align passes
     * false.
     */
    public override fun matchParentSize(modifier: Modifier): Modifier {
        return modifier.then(
            ConstraintsModifier(
                align = Alignments.center,
                container = true,
            ),
        )
    }
}
