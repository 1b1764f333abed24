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

/** Packed colours (Compose's Color) as some screens name them. */
object ColorValue {
    @JvmField val transparent: Long = ColorOps.TRANSPARENT
    @JvmField val TRANSPARENT: Long = ColorOps.TRANSPARENT
    @JvmField val BLACK: Long = ColorOps.BLACK

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)
}

/** Packed colours (Compose's Color) as some screens name them. */
object Colors {
    @JvmField val BLACK: Long = ColorOps.BLACK
    @JvmField val WHITE: Long = ColorOps.white
    @JvmField val UNSPECIFIED: Long = ColorOps.UNSPECIFIED

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)

    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)

    /** The packed colour of an ARGB int. */
    @JvmStatic fun fromArgb(argb: Int): Long = ColorUtil.fromArgb(argb)
}

/** Dp comparisons (Compose's Dp.compareTo and equality) on raw dp values. */
object DpValue {
    @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)

    @JvmStatic fun isEqual(a: Float, b: Float): Boolean = a == b
}

/** Packed colours (Compose's Color) as some screens name them; see ColorUtil. */
object ColorUtils {
    /** The packed colour of an ARGB value (Color(0xAARRGGBB)). */
    @JvmStatic fun color(argb: Long): Long = ColorUtil.fromArgb(argb)

    @JvmStatic fun fromArgb(argb: Long): Long = ColorUtil.fromArgb(argb)

    /** The ARGB int of a packed colour. */
    @JvmStatic fun toArgb(color: Long): Int = ColorUtil.toArgb(color)

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)
}
