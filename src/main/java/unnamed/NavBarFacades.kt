package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * The Compose calls of the editor's nav bar (NavBarKt), under the names it calls them by. A mask's
 * set bit leaves that parameter (bit 1 the first, 2 the second, 4 the third, 8 the fourth) at its
 * default.
 */

/** Colours from their ARGB value. */
object ColorFactory {
    @JvmStatic fun fromLong(argb: Long): Long = AppUtils.colorOf(argb)

    @JvmStatic fun fromInt(argb: Int): Long = AppUtils.colorOfInt(argb)
}

/** Lists of the given items, in order. */
object ListUtils {
    @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.asList()
}

/** Paddings in dp. */
object PaddingHelper {
    /** The padding values of the four sides (start, top, end, bottom); masked sides are 0. */
    @JvmStatic fun values(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        Paddings.paddingValues(start, top, end, bottom, mask)

    /** [modifier] padded by [all] on every side. */
    @JvmStatic fun all(modifier: Modifier, all: Float): Modifier = Paddings.paddingAll(modifier, all)

    /** [modifier] padded on each side (start, top, end, bottom); masked sides are 0. */
    @JvmStatic fun only(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        Paddings.paddingEach(modifier, start, top, end, bottom, mask)
}

/** Alpha and springs. */
object GraphicsHelper {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** A spring of [dampingRatio] and [stiffness] ending within [visibilityThreshold]; masked ones are Compose's defaults. */
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int): SpringSpec<Float> =
        spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )
}

/** A node's modifier resolved in the composition, and sections that fade in and out. */
object LayoutSupport {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeHelpers.materializeModifier(composer, modifier)

    /** [content] while [visible], entering with [enter] and leaving with [exit] (AnimatedVisibility). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animatedVisibility(visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?,
                           content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        ComposeHelpers.animatedVisibility(visible, modifier, enter, exit, label, content, composer, defaults)
    }
}

/** [modifier] moved by [x] and [y] dp. */
object Offsets {
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** The packed offset [packed] times [factor]. */
    @JvmStatic fun times(packed: Long, factor: Float): Long = (androidx.compose.ui.geometry.Offset(packed) * factor).packedValue

    /** [packed] with x set to [x] and y to [y], except that [mask] 1 keeps its x and 2 its y. */
    @JvmStatic fun copy(packed: Long, mask: Int, x: Float, y: Float): Long {
        val offset = androidx.compose.ui.geometry.Offset(packed)
        return offset.copy(if (mask and 1 != 0) offset.x else x, if (mask and 2 != 0) offset.y else y).packedValue
    }
}

/** [modifier] with a shadow of [elevation] dp in [shape]; masked colours are Compose's defaults. */
object Shadows {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp,
            shape,
            elevation > 0f,
            if (mask and 8 != 0) Color.Black else Color(ambientColor.toULong()),
            if (mask and 16 != 0) Color.Black else Color(spotColor.toULong()),
        )
}

/** String resources. */
object Strings {
    @JvmStatic fun get(composer: Composer, id: Int): String = composeValue(composer) { stringResource(id) }

    @JvmStatic fun format(id: Int, args: Array<Any>, composer: Composer): String =
        composeValue(composer) { stringResource(id, *args) }
}

/** Drawable resources as painters. */
object Painters {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resource(id: Int, composer: Composer, changed: Int): Painter = composeValue(composer) { painterResource(id) }
}

/** Vector drawable resources. */
object VectorResources {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun vector(id: Int, composer: Composer, changed: Int): ImageVector = composeValue(composer) { ImageVector.vectorResource(id) }

    /** A drawable resource of either kind (vector or bitmap) as a painter. */
    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int): Painter = Painters.resource(id, composer, changed)
}

/** Layout directions. */
object LayoutDirectionKind {
    @JvmField val Ltr: LayoutDirection = LayoutDirection.Ltr
}
