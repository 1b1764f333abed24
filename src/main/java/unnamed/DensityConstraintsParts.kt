@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Modifier

/*
 * The types DensityConstraints (the scope BoxWithConstraints gives its content: the measure
 * scope's density and the constraints of the pass; LambdaDispatcher2 kind 6 builds it) is made of.
 */

/** The scope BoxWithConstraints' content runs in; DensityConstraints holds its density and constraints. */
interface ConstraintsScope

/** The scope's constraints and their sizes in dps, as content reads them (DensityConstraints). */
typealias ConstraintsScopeData = DensityConstraints

/** A box's scope: a child aligned in the box, or sized to it. */
interface ScopeModifiers {
    fun align(modifier: Modifier, alignment: BoxAlignment): Modifier

    fun matchParentSize(modifier: Modifier): Modifier
}

/** The density a measure pass runs at: its measure scope. */
typealias MeasureDensity = androidx.compose.ui.unit.Density

/** A box child's data: placed by [align] in the box, or, when [container], sized to the box (and centred). */
@Suppress("FunctionName")
fun ConstraintsModifier(align: BoxAlignment, container: Boolean): Modifier =
    if (container) {
        with(BoxScopeInstance) { Modifier.matchParentSize() }
    } else {
        with(BoxScopeInstance) { Modifier.align(align) }
    }
