package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

/** The Compose Color packed in value. */
private fun color(value: Long): Color = Color(value.toULong())

/** The packed value of a Compose Color. */
private fun packed(color: Color): Long = color.value.toLong()

/**
 * A Compose colour held as its packed value (what a boxed Color is), with the colour operations
 * the screens call on packed colours.
 */
class ColorOps(@JvmField val value: Long) {
    @JvmField
    val color: Long = value

    override fun equals(other: Any?): Boolean = other is ColorOps && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = color(value).toString()

    companion object {
        /** [color] (a ColorOps or a boxed Compose Color) as a ColorOps. */
        @JvmStatic fun of(color: Any?): ColorOps = color as? ColorOps ?: ColorOps((color as Color).value.toLong())

        /** A colour's stability flags as Compose's compiler records them: 0, a colour is stable. */
        @JvmField val flags: Int = 0
        /** No colour given: the colour the consumer chooses. */
        @JvmField val UNSPECIFIED: Long = packed(Color.Unspecified)
        /** AnimatedToggleState's starting colour: none given. */
        @JvmField val DEFAULT: Long = UNSPECIFIED
        @JvmField val TRANSPARENT: Long = packed(Color.Transparent)
        @JvmField val transparent: Long = TRANSPARENT
        @JvmField val black: Long = packed(Color.Black)
        @JvmField val BLACK: Long = black
        /** Black, as the chip lists' gradient scrims read it (under the short name b). */
        @JvmField val b: Long = black
        @JvmField val white: Long = packed(Color.White)

        /** The stability flag of Compose's Color ($stable: stable, 0) that the lowered hashCodes read first. */
        @JvmField val hashBase: Int = 0

        /*
         * No file gives these two colours; they are plain placeholders: black for the shading
         * strips that ActionRouter draws at the top and bottom edges (at 15 and 25 % alpha), white
         * for the fill colour its default case hands back.
         */
        @JvmField val shadeColor: Long = packed(Color.Black)
        @JvmField val fillColor: Long = packed(Color.White)

        /** The save-as-preset button's icon tint while active; no file gives it: the grey its label takes then. */
        @JvmField val activeTint: Long = packed(Color(0xFF999999))

        /**
         * The colour the dark screens draw their light marks in (a dial's ticks, dimmed strokes,
         * the hover highlight at 15 %): white.
         */
        @JvmField val baseColor: Long = packed(Color.White)

        /*
         * No file gives these three either: a selection border is transparent while unselected, the
         * before/after triangle marks are white like baseColor, and the action sheet's container
         * is the near-black of the dark theme (ThemeColors.nearBlack).
         */
        @JvmField val unselectedColor: Long = packed(Color.Transparent)
        @JvmField val indicatorColor: Long = packed(Color.White)
        @JvmField val sheetContainerColor: Long = ThemeColors.nearBlack

        /**
         * The solid backdrop ScreenContent draws behind the paywall and its logo; no file gives it,
         * so it is the dark theme's near-black like the sheets' container.
         */
        @JvmField val backgroundColor: Long = ThemeColors.nearBlack

        /** color with its alpha replaced by alpha. */
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = packed(color(color).copy(alpha = alpha))
        @JvmStatic fun b(color: Long, alpha: Float): Long = withAlpha(color, alpha)
        @JvmStatic fun copyAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)
        @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)

        /** Whether two packed colours are the same colour. */
        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun colorsEqual(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b

        /** The colour as text (Color's toString). */
        @JvmStatic fun describe(color: Long): String = color(color).toString()
    }
}

/** Colour helpers on packed Compose colours, by the names the screens call them. */
object ColorUtil {
    /** The colour of an ARGB value (Color(0xAARRGGBB)), packed. */
    @JvmStatic fun fromArgb(argb: Long): Long = packed(Color(argb))

    /** The colour of an ARGB int, packed. */
    @JvmStatic fun fromArgb(argb: Int): Long = packed(Color(argb))

    /** The ARGB int of a packed colour. */
    @JvmStatic fun toArgb(color: Long): Int = color(color).toArgb()

    /** top drawn over bottom, packed. */
    @JvmStatic fun blend(top: Long, bottom: Long): Long = packed(color(top).compositeOver(color(bottom)))

    /** The colour converted to sRGB, a colour space every API level can draw in, packed. */
    @JvmStatic fun toSupportedColor(color: Long): Long =
        packed(color(color).convert(androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb))
}

/**
 * Gradient brushes (Compose's Brush companion) as the screens build them; see BrushFactory. Colour
 * stops are pairs of a position (0 to 1) and a colour (ColorOps or a boxed Color). Where a mask is
 * given, a set bit leaves that argument at its default.
 */
object BrushOps {
    private fun colorOf(value: Any?): Color = when (value) {
        is ColorOps -> color(value.value)
        is ColorValue -> color(value.value)
        is Color -> value
        is Long -> color(value)
        else -> Color.Unspecified
    }

    private fun stops(stops: Array<*>): Array<Pair<Float, Color>> =
        stops.map { stop -> (stop as Pair<*, *>).let { (it.first as Number).toFloat() to colorOf(it.second) } }
            .toTypedArray()

    /** A top-to-bottom gradient through stops, from startY (0 by default) to the bottom. */
    @JvmStatic
    fun vertical(stops: Array<*>, startY: Float, mask: Int): PaletteBrush =
        PaletteBrush(Brush.verticalGradient(*stops(stops), startY = if (mask and 2 != 0) 0f else startY))

    /** A straight gradient through stops from start to end (packed offsets; the whole area by default). */
    @JvmStatic
    fun linear(stops: Array<*>, start: Long, end: Long, mask: Int): PaletteBrush =
        PaletteBrush(
            Brush.linearGradient(
                *stops(stops),
                start = if (mask and 2 != 0) Offset.Zero else Offset(start),
                end = if (mask and 4 != 0) Offset.Infinite else Offset(end),
            ),
        )

    /** A straight gradient through colors, evenly spaced, from start to end (the whole area by default). */
    @JvmStatic
    fun fromColors(colors: List<*>, start: Long, end: Long, mask: Int): PaletteBrush =
        PaletteBrush(
            Brush.linearGradient(
                colors.map { colorOf(it) },
                start = if (mask and 2 != 0) Offset.Zero else Offset(start),
                end = if (mask and 4 != 0) Offset.Infinite else Offset(end),
            ),
        )
}

/** A colour of a material3 colour scheme, by its role. */
enum class SchemeToken { Primary, OnSurfaceVariant, OnSurface }

/** The colour-scheme roles of the colours of a selection control (as material3's radio button uses). */
object StateColorTokens {
    @JvmField val selected: SchemeToken = SchemeToken.Primary
    @JvmField val unselected: SchemeToken = SchemeToken.OnSurfaceVariant
    @JvmField val disabledSelected: SchemeToken = SchemeToken.OnSurface
    @JvmField val disabledUnselected: SchemeToken = SchemeToken.OnSurface
}

/** Resolves colour-scheme roles against the theme's scheme. */
object SchemeTokens {
    @JvmStatic
    fun resolve(scheme: SchemeColors, token: SchemeToken): Long = packed(
        when (token) {
            SchemeToken.Primary -> scheme.colorScheme.primary
            SchemeToken.OnSurfaceVariant -> scheme.colorScheme.onSurfaceVariant
            SchemeToken.OnSurface -> scheme.colorScheme.onSurface
        },
    )
}
