package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/*
 * Compose library classes and members that the hub files name by their short (shrunk) names,
 * joined to the library classes they stand for. Each member hands the call to the Compose API
 * that does the work.
 */

/** Compose's Color under its short name; a71(v) boxes a raw colour value. */
typealias a71 = Color

/** The colour of the raw (packed) value v, as the shrunk code boxes it. */
fun a71(value: Long): Color = Color(value.toULong())

/** The raw (packed) value of a colour. */
val Color.a: Long
    get() = value.toLong()

/** The colour c with its alpha replaced by alpha (Color.copy(alpha = ...)), as a raw value. */
fun Color.Companion.b(color: Long, alpha: Float): Long = a71(color).copy(alpha = alpha).a

/** Whether two raw colour values are the same colour. */
fun Color.Companion.c(first: Long, second: Long): Boolean = first == second

/** Black, as a raw colour value. */
val Color.Companion.c: Long
    get() = Black.a

/** White, as a raw colour value. */
val Color.Companion.f: Long
    get() = White.a

/** The unspecified colour (no colour given), as a raw colour value. */
val Color.Companion.g: Long
    get() = Unspecified.a

/** Transparent, as a raw colour value. */
val Color.Companion.h: Long
    get() = Transparent.a

/** Compose's TextStyle under its short name. */
typealias qg9 = TextStyle

/** This style with other's set fields laid over it (TextStyle.merge). */
fun TextStyle.f(other: TextStyle?): TextStyle = merge(other)

/** Compose's ProvidedValue under its short name. */
typealias wd7 = ProvidedValue<*>

/** The value that provides value for this composition local (provides). */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** Colour and layout-modifier helpers of Compose's graphics and layout packages under a short name. */
object pl0 {
    /** The raw colour value of a 0xAARRGGBB colour (Color(Long)). */
    @JvmStatic
    fun i(argb: Long): Long = Color(argb).a

    /** modifier moved by x, y dp (Modifier.offset). */
    @JvmStatic
    fun e0(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** modifier moved by x, y dp; a set bit 1 or 2 of mask leaves x or y at its default 0. */
    @JvmStatic
    fun f0(x: Float, y: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)

    /** modifier moved by the pixel offset that block computes (Modifier.offset { }). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d0(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.offset(block as Density.() -> IntOffset)
}
