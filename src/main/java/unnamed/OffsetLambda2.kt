/*
 * Places wrappedPlaceable inside a p0Width × p0Height area, where otherSize packs width in the
 * high bits and height in the low bits. The vertical offset is always 0 because the factor (1 +
 * −1) is zero. The horizontal offset is 0 for Ltr, and the full free width in any other direction.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class OffsetLambda2(
    interpolatableAlignment: OuterScope,
    @JvmField val otherSize: Long,
    @JvmField val p0Width: Int,
    @JvmField val p0Height: Int,
    @JvmField val layoutScope: LayoutScope,
    @JvmField val wrappedPlaceable: PlaceableRef
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val scope = p1 as ResourceEntity2
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
        val myIntSize = (p0Width.toLong() shl 32) or (p0Height.toLong() and 0xFFFFFFFFL)
        val layoutDirection = layoutScope.layoutDirection
        val otherSize = this.otherSize
        val centerX = ((myIntSize shr 32).toInt() - (otherSize shr 32).toInt()) / 2.0f
        val centerY = ((myIntSize and 0xFFFFFFFFL).toInt() - (otherSize and 0xFFFFFFFFL).toInt()) / 2.0f
        val horizontalBias = if (layoutDirection == HorizontalDirection.Ltr) -1.0f else -1.0f * -1.0f
        val interpolatedY = (1.0f + -1.0f) * centerY
        // Example: width 100 against an otherSize width of 40 gives centerX 30; Ltr places at x 0,
        // other directions at round(2 × 30) = 60.
        val wrappedPlaceableX = Math.round((horizontalBias + 1.0f) * centerX)
        val newPlaceableOffset = (Math.round(interpolatedY).toLong() and 0xFFFFFFFFL) or (wrappedPlaceableX.toLong() shl 32)
        ItemPlacements.placeAt(scope, wrappedPlaceable, newPlaceableOffset)
    }
}
