/*
 * Measures and places children under several fixed policies chosen by arity, plus a snackbar-style
 * layout in the else branch. Arity 0 measures every child with the incoming constraints. Arities 1
 * to 6 report a size taken from the constraints and leave placement to a separate placement
 * object. The else branch finds children tagged "action", "dismissAction" and "text", sizes the
 * text to the room left over, and chooses a one-line or multi-line arrangement from the text
 * baselines. It then passes every position to a single placement lambda. The companion holds
 * shared instances for arities 0 to 6.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class SnackbarMeasurePolicy(@JvmField val arity: Int) : oo5 {
    override fun b(scope: qo5, measurables: List<Any?>, constraints: Long): po5? {
        when (arity) {
            0 -> return qo5.j0(scope, yi1.h(constraints), yi1.g(constraints), measurables.map { (it as jo5).u(constraints) }.let { PlaceablesLambda(1, it) })
            1 -> return qo5.j0(scope, yi1.j(constraints), yi1.i(constraints), PlacementLambda(2))
            2 -> return qo5.j0(scope, yi1.j(constraints), yi1.i(constraints), PlacementLambda(10))
            3 -> return qo5.j0(scope, yi1.h(constraints), yi1.g(constraints), ROW_LAYOUT)
            4 -> return qo5.j0(scope, yi1.j(constraints), yi1.i(constraints), PlacementAction(20))
            // Each dimension uses its constraint value only when the matching check passes, and
            // reports 0 otherwise.
            5 -> return qo5.j0(
                scope,
                if (yi1.f(constraints)) yi1.h(constraints) else 0,
                if (yi1.e(constraints)) yi1.g(constraints) else 0,
                PlacementCallback(3)
            )
            6 -> return qo5.j0(scope, yi1.j(constraints), yi1.i(constraints), PlacementCallback(14))
            else -> {
                // Width is capped at the scope's conversion of 600, so very wide constraints still
                // give a bounded row.
                val maxWidth = min(yi1.h(constraints), scope.F0(600.0f))

                // Action and dismiss children are optional. A missing one counts as zero width and
                // zero height below.
                val actionPlaceable = (measurables
                    .firstOrNull { xx1.v(it as jo5) == "action" } as jo5?)
                    ?.u(constraints)

                val dismissPlaceable = (measurables
                    .firstOrNull { xx1.v(it as jo5) == "dismissAction" } as jo5?)
                    ?.u(constraints)

                val actionWidth = actionPlaceable?.a ?: 0
                val actionHeight = actionPlaceable?.b ?: 0
                val dismissWidth = dismissPlaceable?.a ?: 0
                val dismissHeight = dismissPlaceable?.b ?: 0

                // Spacing is added only when there is no dismiss child, that is, when its width is
                // 0.
                val spacingWidth = if (dismissWidth == 0) scope.F0(8.0f) else 0
                // For example, with maxWidth 344, actionWidth 88, no dismiss child and
                // spacingWidth 16, textMaxWidth is 240, unless the lower bound from the
                // constraints is larger.
                val textMaxWidth = max(maxWidth - actionWidth - dismissWidth - spacingWidth, yi1.j(constraints))

                val textMeasurable = measurables.firstOrNull { xx1.v(it as jo5) == "text" } as jo5?
                if (textMeasurable == null) {
                    // A missing text child is treated as an error. The branch reports it and
                    // returns null instead of a result.
                    fa5.b("Collection contains no element matching the predicate.")
                    xy1.c()
                    return null
                }
                val textPlaceable = textMeasurable.u(yi1.a(constraints, 0, textMaxWidth, 0, 0, 9))
                val firstBaseline = textPlaceable.U(ae.a)
                val lastBaseline = textPlaceable.U(ae.b)
                // Dismiss sits at the right edge of maxWidth and the action directly to its left.
                // For example, maxWidth 344, dismiss 48 and action 88 give dismissX 296 and
                // actionX 208.
                val dismissX = maxWidth - dismissWidth
                val actionX = dismissX - actionWidth

                // Single line when both baselines match or one of them is missing.
                val isSingleLine = firstBaseline == lastBaseline ||
                    firstBaseline == Int.MIN_VALUE || lastBaseline == Int.MIN_VALUE

                val containerHeight: Int
                val textY: Int
                val actionY: Int
                if (isSingleLine) {
                    // Single-line height is the larger of the scope's minimum and the tallest
                    // button, and the text is centred vertically within it.
                    containerHeight = max(scope.F0(wl8.h), max(actionHeight, dismissHeight))
                    textY = (containerHeight - textPlaceable.b) / 2
                    actionY = if (actionPlaceable != null) {
                        val actionBaseline = actionPlaceable.U(ae.a)
                        // Aligns the action's first baseline with the text's first baseline.
                        // Without an action baseline, the action sits at 0.
                        if (actionBaseline != Int.MIN_VALUE) firstBaseline + textY - actionBaseline else 0
                    } else {
                        0
                    }
                } else {
                    // Multi-line text is shifted so its first baseline lands at the scope's
                    // conversion of 30. The height then grows to fit the text below that offset,
                    // never falling under the second minimum.
                    textY = scope.F0(30.0f) - firstBaseline
                    containerHeight = max(scope.F0(wl8.i), textPlaceable.b + textY)
                    actionY = if (actionPlaceable != null) (containerHeight - actionPlaceable.b) / 2 else 0
                }
                // Dismiss is centred vertically in both arrangements.
                val dismissY = if (dismissPlaceable != null) (containerHeight - dismissPlaceable.b) / 2 else 0

                return qo5.j0(
                    scope,
                    maxWidth,
                    containerHeight,
                    SnackbarPlacementLambda(textPlaceable, textY, actionPlaceable, actionX, actionY, dismissPlaceable, dismissX, dismissY)
                )
            }
        }
    }

    companion object {
        @JvmField
        val MEASURE_ALL_CHILDREN = SnackbarMeasurePolicy(0)

        @JvmField
        val MIN_SIZE_EMPTY = SnackbarMeasurePolicy(1)

        @JvmField
        val MIN_SIZE_BLANK = SnackbarMeasurePolicy(2)

        @JvmField
        val MAX_SIZE = SnackbarMeasurePolicy(3)

        @JvmField
        val ROW_LAYOUT = PlacementBlock(7)

        @JvmField
        val MIN_SIZE_PLAIN = SnackbarMeasurePolicy(4)

        @JvmField
        val BOUNDED_MAX_SIZE = SnackbarMeasurePolicy(5)

        @JvmField
        val MIN_SIZE_BARE = SnackbarMeasurePolicy(6)
    }
}
