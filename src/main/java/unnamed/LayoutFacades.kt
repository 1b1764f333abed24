package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/*
 * Layout policies, colours and dp comparisons by more of the names the screens call them; each
 * hands the call to the facade that does the work (BoxPolicies, RowPolicies, ColumnPolicies,
 * ColorOps).
 */

/** Box and column measure policies as some screens name them. */
object BoxLayouts {
    /** A box's policy placing children by alignment (propagating min constraints when asked). */
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): PolicyValue =
        BoxPolicies.measurePolicy(alignment, propagateMinConstraints)

    @JvmStatic fun policy(alignment: Alignment, propagateMinConstraints: Boolean): PolicyValue =
        BoxPolicies.measurePolicy(alignment, propagateMinConstraints)

    /** A column's remembered policy (arrangement down, alignment across). */
    @JvmStatic fun rememberBox(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): PolicyValue =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): PolicyValue =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Row measure policies as some screens name them. */
object RowLayouts {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): PolicyValue =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun rememberRowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): PolicyValue =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): PolicyValue =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Column measure policies as some screens name them. */
object ColumnLayouts {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): PolicyValue =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** A packed colour boxed (Compose's Color), and packed-colour helpers as some screens name them. */
class ColorValue(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "ColorValue(${value.toULong().toString(16)})"

    companion object {
        @JvmField val transparent: Long = ColorOps.TRANSPARENT
        @JvmField val TRANSPARENT: Long = ColorOps.TRANSPARENT
        @JvmField val BLACK: Long = ColorOps.BLACK
        @JvmField val black: Long = ColorOps.BLACK
        @JvmField val unspecified: Long = ColorOps.UNSPECIFIED

        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)
        @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)

        /** Whether two packed colours are the same colour (Color equality). */
        @JvmStatic fun equalsColor(a: Long, b: Long): Boolean = a == b

        /** The packed colour converted to [space] (Color.convert), packed. */
        @JvmStatic fun convert(color: Long, space: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
            androidx.compose.ui.graphics.Color(color.toULong()).convert(space).value.toLong()
    }
}

/** Packed colours (Compose's Color) as some screens name them. */
object Colors {
    @JvmField val BLACK: Long = ColorOps.BLACK
    @JvmField val WHITE: Long = ColorOps.white
    @JvmField val UNSPECIFIED: Long = ColorOps.UNSPECIFIED

    /**
     * The colour that shadows are drawn in (at a low alpha). No file gives its value: black, a
     * plain placeholder.
     */
    @JvmField val baseColor: Long = ColorOps.BLACK

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)

    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)

    /** The packed colour of an ARGB int. */
    @JvmStatic fun fromArgb(argb: Int): Long = ColorUtil.fromArgb(argb)
}

/** A dp value boxed (Compose's Dp), and dp comparisons on raw dp values. */
class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is DpValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "$value.dp"

    companion object {
        @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)

        @JvmStatic fun isEqual(a: Float, b: Float): Boolean = a == b
    }
}

/** Packed colours (Compose's Color) as some screens name them; see ColorUtil. */
object ColorUtils {
    /** The tint of an icon drawn in its own colours (Color.Unspecified: no tint). */
    @JvmField val defaultTint: Long = ColorOps.UNSPECIFIED

    /** The packed colour of an ARGB value (Color(0xAARRGGBB)). */
    @JvmStatic fun color(argb: Long): Long = ColorUtil.fromArgb(argb)

    @JvmStatic fun fromArgb(argb: Long): Long = ColorUtil.fromArgb(argb)

    /** The ARGB int of a packed colour. */
    @JvmStatic fun toArgb(color: Long): Int = ColorUtil.toArgb(color)

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)
}
