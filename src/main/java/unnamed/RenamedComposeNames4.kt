@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidTileMode
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

/*
 * More Compose and coroutine library names that the hub files use by their short (shrunk) names.
 * Each hands the call to the library API it stands for; a set bit of a mask leaves that argument
 * at the library's default, as the library's own default-argument masks do.
 */

/** A coroutine scope (kotlinx.coroutines' CoroutineScope). */
typealias un1 = CoroutineScope

/** How an infinite animation repeats (Compose's RepeatMode). */
typealias un7 = RepeatMode

/** A layout direction (Compose's LayoutDirection). */
typealias mx4 = LayoutDirection

/** A brush (Compose's Brush). */
typealias an0 = Brush

/**
 * The brush factories (Compose's Brush.Companion) under their short names; each takes the companion
 * as its first argument, as the callers hand it on.
 */
object zm0 {
    /** A colour of a gradient as the callers hand it: a Color, or a packed one in a ColorOps. */
    private fun colorOf(value: Any?): Color = if (value is ColorOps) Color(value.value.toULong()) else value as Color

    /** A linear gradient through colors from start to end (Brush.linearGradient); mask bits 1 and 2 default start and end. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(companion: Brush.Companion, colors: List<*>, start: Long, end: Long, mask: Int): Brush =
        Brush.linearGradient(
            colors.map { colorOf(it) },
            if (mask and 2 != 0) Offset.Zero else Offset(start),
            if (mask and 4 != 0) Offset.Infinite else Offset(end),
        )

    /** A linear gradient through the (position, colour) stops from start to end (Brush.linearGradient). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(companion: Brush.Companion, stops: Array<*>, start: Long, end: Long, mask: Int): Brush =
        Brush.linearGradient(
            *(stops as Array<Pair<Float, Color>>),
            start = if (mask and 2 != 0) Offset.Zero else Offset(start),
            end = if (mask and 4 != 0) Offset.Infinite else Offset(end),
        )

    /** A vertical gradient through colors from startY to endY (Brush.verticalGradient); mask bits 1 and 2 default them (0, infinity). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(companion: Brush.Companion, colors: List<*>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(
            colors.map { colorOf(it) },
            if (mask and 2 != 0) 0.0f else startY,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )

    /** A horizontal gradient through colors from startX to endX (Brush.horizontalGradient); mask bits 1 and 2 default them (0, infinity). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(companion: Brush.Companion, colors: List<*>, startX: Float, endX: Float, mask: Int): Brush =
        Brush.horizontalGradient(
            colors.map { colorOf(it) },
            if (mask and 2 != 0) 0.0f else startX,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
        )
}

/** The text alignment of the given value (Compose's TextAlign: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end). */
fun ub9(value: Int): TextAlign = textAlignOf(value)

/** The scope of a box's children (Compose's BoxScope); a aligns a child in the box. */
object cm0 {
    @JvmField
    val a: BoxScopeImpl = BoxScopeImpl.INSTANCE
}

/** The scope of a column's children (Compose's ColumnScope); b aligns a child across the column. */
class g81 private constructor() : ColumnScope by ColumnScopeInstance {
    /** The child placed by alignment across the column. */
    fun b(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = modifier.align(alignment)

    companion object {
        @JvmField
        val a = g81()
    }
}

/** Animation specs and drawing modifiers of Compose under a short name. */
object rb6 {
    /** SyncStateContinuation's suspend body: nothing shows its work, so it completes at once. */
    @JvmStatic
    fun m(continuation: kotlin.coroutines.Continuation<Any?>, a: Any?, b: Any?): Any? = Unit

    /** modifier drawn at alpha (Modifier.alpha). */
    @JvmStatic
    fun f(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** A tween of durationMillis after delayMillis with easing (tween); mask bits 0-2 default them (300, 0, FastOutSlowIn). */
    @JvmStatic
    fun T(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        tween(
            if (mask and 1 != 0) 300 else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )

    /** spec repeated for ever in repeatMode (infiniteRepeatable); mask bit 1 defaults repeatMode to Restart. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun E(spec: DurationBasedAnimationSpec<*>, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(spec as DurationBasedAnimationSpec<Any?>, if (mask and 2 != 0) RepeatMode.Restart else repeatMode)
}

/** Graphics-layer modifiers of Compose under a short name. */
object mq4 {
    /** modifier rotated by degrees about its centre (Modifier.rotate). */
    @JvmStatic
    fun T(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}

/** Pointer input of Compose under a short name. */
object c59 {
    /** modifier handing its pointer events to handler, restarted when key changes (Modifier.pointerInput). */
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

/** Collection builders of the Kotlin library under a short name. */
object s61 {
    /** A read-only list of the elements (listOf). */
    @JvmStatic
    fun <T> h(elements: Array<out T>): List<T> = elements.asList()

    /** A read-only list of the elements (listOf). */
    @JvmStatic
    @JvmName("hOf")
    fun <T> h(vararg elements: T): List<T> = elements.asList()
}

/** Compose's named colour spaces (ColorSpaces) under their short names, in the library's order. */
object s71 {
    @JvmField val e = androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb
    @JvmField val f = androidx.compose.ui.graphics.colorspace.ColorSpaces.LinearSrgb
    @JvmField val g = androidx.compose.ui.graphics.colorspace.ColorSpaces.ExtendedSrgb
    @JvmField val h = androidx.compose.ui.graphics.colorspace.ColorSpaces.LinearExtendedSrgb
    @JvmField val i = androidx.compose.ui.graphics.colorspace.ColorSpaces.Bt709
    @JvmField val j = androidx.compose.ui.graphics.colorspace.ColorSpaces.Bt2020
    @JvmField val k = androidx.compose.ui.graphics.colorspace.ColorSpaces.DciP3
    @JvmField val l = androidx.compose.ui.graphics.colorspace.ColorSpaces.DisplayP3
    @JvmField val m = androidx.compose.ui.graphics.colorspace.ColorSpaces.Ntsc1953
    @JvmField val n = androidx.compose.ui.graphics.colorspace.ColorSpaces.SmpteC
    @JvmField val o = androidx.compose.ui.graphics.colorspace.ColorSpaces.AdobeRgb
    @JvmField val p = androidx.compose.ui.graphics.colorspace.ColorSpaces.ProPhotoRgb
    @JvmField val q = androidx.compose.ui.graphics.colorspace.ColorSpaces.Aces
    @JvmField val r = androidx.compose.ui.graphics.colorspace.ColorSpaces.Acescg
    @JvmField val s = androidx.compose.ui.graphics.colorspace.ColorSpaces.CieXyz
    @JvmField val t = androidx.compose.ui.graphics.colorspace.ColorSpaces.CieLab
    @JvmField val v = androidx.compose.ui.graphics.colorspace.ColorSpaces.Bt2020Hlg
    @JvmField val w = androidx.compose.ui.graphics.colorspace.ColorSpaces.Bt2020Pq
    @JvmField val x = androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab
}

/** The device's layout posture (phone or tablet, upright or on its side, or tabletop), as FormFactor holds it. */
typealias DevicePosture = FormFactor

/** The white point of a colour space by its CIE xy chromaticity (Compose's WhitePoint). */
typealias ada = androidx.compose.ui.graphics.colorspace.WhitePoint

/** The device's layout posture, as some screens name FormFactor. */
typealias qy7 = FormFactor

/** How content is scaled into its bounds (Compose's ContentScale). */
typealias nk1 = androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale presets under short names: a crops to fill, b fits inside. */
object lk1 {
    @JvmField
    val a: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop

    @JvmField
    val b: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit
}

/** The size in pixels of dp density-independent pixels at this density (Density.toPx). */
fun androidx.compose.ui.unit.Density.m0(dp: Float): Float = with(this) { androidx.compose.ui.unit.Dp(dp).toPx() }

/** How the original text's offsets map to the transformed text's (Compose's OffsetMapping). */
typealias ic6 = androidx.compose.ui.text.input.OffsetMapping

/** A family of fonts (Compose's FontFamily). */
typealias fg3 = androidx.compose.ui.text.font.FontFamily

/** A font weight (Compose's FontWeight). */
typealias kh3 = androidx.compose.ui.text.font.FontWeight

/** The weight from which a lighter font is drawn bolder (W600, Compose's bold-synthesis threshold). */
val androidx.compose.ui.text.font.FontWeight.Companion.d: androidx.compose.ui.text.font.FontWeight
    get() = W600

/** The bold weight (W700). */
val androidx.compose.ui.text.font.FontWeight.Companion.g: androidx.compose.ui.text.font.FontWeight
    get() = Bold

/** The weight's value, 1 to 1000. */
val androidx.compose.ui.text.font.FontWeight.a: Int
    get() = weight

/** This weight compared with other (compareTo). */
fun androidx.compose.ui.text.font.FontWeight.a(other: androidx.compose.ui.text.font.FontWeight): Int = compareTo(other)

/** The size class of a window by its width and height (androidx.window's WindowSizeClass). */
typealias ofa = androidx.window.core.layout.WindowSizeClass

/**
 * A corner size (Compose's CornerSize) as the shrunk code implements it: a gives the corner's size
 * in pixels for the shape's size (packed width and height) at density.
 */
interface fn1 : androidx.compose.foundation.shape.CornerSize {
    fun a(shapeSize: Long, density: androidx.compose.ui.unit.Density): Float

    override fun toPx(shapeSize: androidx.compose.ui.geometry.Size, density: androidx.compose.ui.unit.Density): Float =
        a(shapeSize.packedValue, density)
}

/** A value the layout inspector can show (Compose's InspectableValue). */
interface ce4 : androidx.compose.ui.platform.InspectableValue

/** Graphics conversions of Compose under a short name. */
object iv1 {
    /** The platform shader tile mode of a Compose TileMode value (toAndroidTileMode). */
    @JvmStatic
    fun x(tileMode: Int): android.graphics.Shader.TileMode =
        androidx.compose.ui.graphics.TileMode(tileMode).toAndroidTileMode()
}

/** The focus state of a focus target (Compose's FocusState). */
typealias if3 = androidx.compose.ui.focus.FocusState

/** A modifier node told of focus changes (Compose's FocusEventModifierNode); I receives each new state. */
interface je3 : androidx.compose.ui.focus.FocusEventModifierNode {
    fun I(focusState: androidx.compose.ui.focus.FocusState)

    override fun onFocusEvent(focusState: androidx.compose.ui.focus.FocusState) = I(focusState)
}
