/*
 * Places each placeable on a circle around a packed center point, starting at the angle read from
 * angleRef and advancing by angleStep degrees per item. The two modes differ only in the code
 * passed to NegatedFloatSetter with each placement.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin

class PointLayoutAction(
    val points: ArrayList<*>,
    val angleRef: qt8,
    val center: Long,
    val radius: Float,
    val angleStep: Float,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = arg as ResourceEntity2
                val angle = Ref.DoubleRef()
                angle.element = (angleRef.getValue() as Number).toFloat().toDouble()
                points.forEach { item ->
                    val placeable = item as Placeable
                    val radizerRad = radius.toDouble()
                    // The center packs x into the high 32 bits and y into the low 32. Because sin
                    // gives x and cos gives y, an angle of 0 lands at (cx, cy + radius) and an
                    // angle of 90 at (cx + radius, cy).
                    val x = (center shr 32).toInt() + (sin(Math.toRadians(angle.element)) * radizerRad).toInt()
                    val y = (center and 4294967295L).toInt() + (cos(Math.toRadians(angle.element)) * radizerRad).toInt()
                    // Subtracting half the width and height centers the placeable on the computed
                    // point instead of putting its corner there.
                    ItemPlacements.place(scope, placeable, x - placeable.width / 2, y - placeable.height / 2, NegatedFloatSetter(angle, 0), 4)
                    // The same DoubleRef is passed to NegatedFloatSetter and then advanced after
                    // every placement.
                    angle.element += angleStep.toDouble()
                }
                return Unit
            }
            else -> {
                val scope = arg as ResourceEntity2
                val angle = Ref.DoubleRef()
                angle.element = (angleRef.getValue() as Number).toFloat().toDouble()
                points.forEach { item ->
                    val placeable = item as Placeable
                    val radizerRad = radius.toDouble()
                    val x = (center shr 32).toInt() + (sin(Math.toRadians(angle.element)) * radizerRad).toInt()
                    val y = (center and 4294967295L).toInt() + (cos(Math.toRadians(angle.element)) * radizerRad).toInt()
                    ItemPlacements.place(scope, placeable, x - placeable.width / 2, y - placeable.height / 2, NegatedFloatSetter(angle, 1), 4)
                    angle.element += angleStep.toDouble()
                }
                return Unit
            }
        }
    }
}
