package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/** An outline for clipping, borders and backgrounds (Compose's Shape), as some screens name its type. */
interface CornerShape : Shape

/** An outline (Compose's Shape), as some screens name its type. */
interface RoundedShape : Shape

/** An outline (Compose's Shape), as some screens name its type. */
interface RoundShape : Shape

/** An outline (Compose's Shape), as some screens name its type. */
interface ShapeSpec : Shape

/** A rounded-corner outline (Compose's RoundedCornerShape), as some screens name its type. */
interface kt7 : Shape

/** An outline (Compose's Shape), as some screens name its type (a chip's rounded card). */
interface DefaultShape : Shape

/** An outline (Compose's Shape; the backgrounds' default rectangle), as some screens name its type. */
interface ShapeStyle : Shape

/**
 * One of Compose's shapes (rectangle, circle, rounded corners) under every type name the screens
 * give a shape. It outlines as the shape it holds.
 */
class ShapeValue(@JvmField val shape: Shape) : Shape by shape, CornerShape, RoundedShape, RoundShape, ShapeSpec, kt7, DefaultShape, ShapeStyle {
    override fun equals(other: Any?): Boolean = if (other is ShapeValue) other.shape == shape else other == shape

    override fun hashCode(): Int = shape.hashCode()

    override fun toString(): String = shape.toString()

    companion object {
        /** The plain rectangle: no rounding. */
        @JvmField val RECTANGLE = ShapeValue(RectangleShape)

        /** A circle (corners rounded by half the size). */
        @JvmField val CIRCLE = ShapeValue(CircleShape)

        /** Every corner rounded by radius dp. */
        @JvmStatic fun rounded(radius: Float) = ShapeValue(RoundedCornerShape(radius.dp))

        /** Each corner rounded by its own radius, in dp. */
        @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
            ShapeValue(RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp))
    }
}

/** Shapes by the names the screens use. */
object Shapes {
    @JvmStatic fun rounded(radius: Float) = ShapeValue.rounded(radius)
    @JvmStatic fun roundedAll(radius: Float) = ShapeValue.rounded(radius)
    /** Each corner rounded by its own radius in dp; a set mask bit leaves that corner square (see mt7.d). */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int) =
        mt7.d(topStart, topEnd, bottomEnd, bottomStart, mask)
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        ShapeValue.rounded(topStart, topEnd, bottomEnd, bottomStart)
    @JvmField val CIRCLE = ShapeValue.CIRCLE
    @JvmField val circle = ShapeValue.CIRCLE
    @JvmField val DEFAULT = ShapeValue.RECTANGLE
}

/** Shapes by the names the screens use. */
object CornerShapes {
    @JvmStatic fun rounded(radius: Float) = ShapeValue.rounded(radius)
    @JvmField val circle = ShapeValue.CIRCLE
    @JvmField val defaultShape = ShapeValue.RECTANGLE
}

/** Shapes by the names the screens use. */
object ShapeFactory {
    @JvmStatic fun rounded(radius: Float) = ShapeValue.rounded(radius)
    @JvmStatic fun roundedCorner(radius: Float) = ShapeValue.rounded(radius)
    @JvmField val circle = ShapeValue.CIRCLE
    @JvmField val defaultShape = ShapeValue.RECTANGLE
}

/** Shapes by the names the screens use. */
object RoundedShapes {
    @JvmStatic fun rounded(radius: Float) = ShapeValue.rounded(radius)
    @JvmStatic fun b(radius: Float) = ShapeValue.rounded(radius)
    @JvmField val a = ShapeValue.CIRCLE
}

/** Rounded-corner shapes (Compose's RoundedCornerShape functions), by their short names. */
object mt7 {
    /** A circle. */
    @JvmField val a = ShapeValue.CIRCLE

    /** Every corner rounded by radius dp. */
    @JvmStatic fun b(radius: Float) = ShapeValue.rounded(radius)

    /** Each corner rounded by its own radius in dp; a set mask bit leaves that corner square. */
    @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int) =
        ShapeValue.rounded(
            if (mask and 1 != 0) 0f else topStart, if (mask and 2 != 0) 0f else topEnd,
            if (mask and 4 != 0) 0f else bottomEnd, if (mask and 8 != 0) 0f else bottomStart,
        )
}

/**
 * Backgrounds (Compose's Modifier.background): a packed colour or a brush, filling a shape (a
 * rectangle by default).
 */
object Backgrounds {
    /** [modifier] shadowed by [elevation] dp in [shape], filled black at [alpha] in it. */
    @JvmStatic fun shaped(alpha: Float, shape: Shape, modifier: Modifier, elevation: Float): Modifier =
        modifier.shadow(elevation.dp, shape).background(Color.Black.copy(alpha = alpha), shape)

    @JvmField val rectangle = ShapeValue.RECTANGLE
    @JvmField val rectangleShape = ShapeValue.RECTANGLE
    @JvmField val RECTANGLE = ShapeValue.RECTANGLE
    @JvmField val defaultShape = ShapeValue.RECTANGLE
    @JvmField val DEFAULT_SHAPE = ShapeValue.RECTANGLE

    /** color behind the content, filling shape. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        modifier.background(Color(color.toULong()), shape ?: RectangleShape)

    @JvmStatic fun color(modifier: Modifier, color: Long, shape: Shape?): Modifier = background(modifier, color, shape)

    /** color behind the content, filling shape (a rectangle when bit 2 of mask is set or shape is null). */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape?, mask: Int): Modifier =
        background(modifier, color, if (mask and 2 != 0) null else shape)

    @JvmStatic fun applySolidBackground(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        background(modifier, color, shape)

    @JvmStatic fun colorBackground(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        background(modifier, color, shape)

    /** brush (a Brush or a PaletteBrush) behind the content, filling shape (bit 1 of mask: a rectangle). */
    @JvmStatic fun brush(modifier: Modifier, brush: Any, shape: Shape?, mask: Int): Modifier {
        val theBrush = if (brush is PaletteBrush) brush.brush else brush as Brush
        return modifier.background(theBrush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
    }

    @JvmStatic fun brushBackground(modifier: Modifier, brush: Any, shape: Shape?, mask: Int): Modifier =
        brush(modifier, brush, shape, mask)

    @JvmStatic fun applyBrushBackgroundWithDefaults(modifier: Modifier, brush: Any, shape: Shape?, mask: Int): Modifier =
        brush(modifier, brush, shape, mask)
}
