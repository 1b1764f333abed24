package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers (foundation layout's SizeKt) in dp, under the names and argument
 * orders the Java screens call them with. Where a call passes a mask, a set bit leaves that
 * argument at its default (bit 0 the first size argument, bit 1 the second, and so on).
 */
object SizeKt {
    private fun bound(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    /** fillMaxSize(). */
    @JvmField
    val FillWholeMaxSize: FillElement = ModifierValue(Modifier.fillMaxSize())

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width(width). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** heightIn(min, max). */
    @JvmStatic
    fun heightIn(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.heightIn(bound(min, mask, 1), bound(max, mask, 2))

    /** sizeIn(minWidth, minHeight, maxWidth); the maximum height is left open. */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(bound(minWidth, mask, 1), bound(minHeight, mask, 2), bound(maxWidth, mask, 4), Dp.Unspecified)
}
