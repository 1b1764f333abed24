/*
 * Routes Compose's four intrinsic-size queries to plain methods that take the scope as an ordinary
 * first argument instead of as a receiver. Each override passes its scope, the measurables and the
 * given height or width straight through.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy

/** A measure policy whose intrinsic sizes are answered by its measureMin/Max methods. */
interface IntrinsicMeasurePolicy : MeasurePolicy {
    /**
     * Implementers must supply all four methods, because the overrides below forward to them and
     * never fall back to MeasurePolicy's own intrinsics.
     */
    fun measureMinWidth(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int
    fun measureMaxWidth(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int
    fun measureMinHeight(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int
    fun measureMaxHeight(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int

    /**
     * Width queries get the fixed height, and height queries get the fixed width.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        measureMinWidth(this, measurables, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        measureMaxWidth(this, measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        measureMinHeight(this, measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        measureMaxHeight(this, measurables, width)
}
