package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import unnamed.ModifierValue

/**
 * The size modifiers of Compose's foundation layout (Size.kt), by the short names the screens call
 * them by. Sizes are in dp. Where a call passes a mask, a set bit leaves that argument at its
 * default (bit 0 the first size argument, bit 1 the second, and so on).
 */
object b {
    /** The whole incoming width and height (fillMaxSize()). */
    @JvmField
    val c: ModifierValue = ModifierValue(Modifier.fillMaxSize())

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxSize(). */
    @JvmStatic
    fun e(modifier: Modifier): Modifier = modifier.then(c)

    /** height(height). */
    @JvmStatic
    fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width(width). */
    @JvmStatic
    fun u(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** size(size). */
    @JvmStatic
    fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width, height). */
    @JvmStatic
    fun r(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** size of a DpSize packed in a long (width in the high 32 bits, height in the low 32). */
    @JvmStatic
    fun q(size: Long, modifier: Modifier): Modifier = modifier.size(unpack(size))

    /** requiredSize(size), whatever the incoming constraints. */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    /** requiredSize(width, height), whatever the incoming constraints. */
    @JvmStatic
    fun n(modifier: Modifier?, width: Float, height: Float): Modifier = (modifier ?: Modifier).requiredSize(width.dp, height.dp)

    /** requiredHeight(height), whatever the incoming constraints. */
    @JvmStatic
    fun k(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

    /** widthIn(min, max). */
    @JvmStatic
    fun w(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))

    /** heightIn(min, max). */
    @JvmStatic
    fun j(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight). */
    @JvmStatic
    fun t(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(dp(minWidth, mask, 1), dp(minHeight, mask, 2), dp(maxWidth, mask, 4), Dp.Unspecified)

    /** requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight). */
    @JvmStatic
    fun o(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.requiredSizeIn(
            dp(minWidth, mask, 1), dp(minHeight, mask, 2), dp(maxWidth, mask, 4), dp(maxHeight, mask, 8),
        )

    /** wrapContentSize(align): the content's own size, placed by align (the centre by default). */
    @JvmStatic
    fun A(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (align == null || mask and 1 != 0) Alignment.Center else align)

    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    private fun unpack(size: Long): DpSize =
        DpSize(Float.fromBits((size ushr 32).toInt()).dp, Float.fromBits(size.toInt()).dp)
}
