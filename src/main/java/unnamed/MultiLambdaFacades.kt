@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.DividerDefaults
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * Compose's layout, text, focus and drawing helpers under the names MultiLambda calls them; each
 * hands the call to Compose or to the facade that does the work.
 */

/** Calls the composable [content] with [composer], in a replace group of its own. */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, key: Int, content: @Composable () -> Unit) {
    composer.startReplaceGroup(key)
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
    composer.endReplaceGroup()
}

/** What the composable [content] gives, called with [composer]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/** A box's content scope (Compose's BoxScope). */
typealias BoxLayoutScope = BoxScope

/** A row's content scope (Compose's RowScope). */
typealias RowLayoutScope = RowScope

/** A row's content scope, where children take a weight of the free width (Compose's RowScope). */
typealias WeightScope = RowScope

/** [modifier] placing the child by [alignment] within the box (BoxScope's Modifier.align). */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** [modifier] taking [weight] of the row's free width, filling it when [fill] (RowScope's Modifier.weight). */
fun RowScope.weight(weight: Float, modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/** A layout modifier's measure scope (Compose's MeasureScope). */
typealias LayoutMeasureScope = androidx.compose.ui.layout.MeasureScope

/** A child that a layout modifier measures (Compose's Measurable). */
typealias LayoutMeasurable = Measurable

/** The constraints of a measure pass (Compose's Constraints; value is the packed form). */
typealias LayoutConstraints = Constraints

/** Packed colours and offsets. */
object Graphics {
    /** The packed colour (Compose's Color) of an ARGB value. */
    @JvmStatic
    fun color(argb: Long): Long = ColorHelpers.colorOf(argb)

    /** [modifier] moved by [x] and [y] dp (Modifier.offset). */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}

/** The white packed colour. */
val ColorValue.Companion.white: Long
    get() = ColorOps.white

/** No colour given: the receiving composable takes its own default colour. */
val ColorValue.Companion.defaultColor: Long
    get() = ColorOps.UNSPECIFIED

/** The packed colour of [color] at [alpha]. */
fun ColorValue.Companion.withAlpha(color: ColorOps, alpha: Float): Long = ColorOps.withAlpha(color.value, alpha)

/** Font weights. */
object FontWeightValue {
    @JvmField val normal: FontWeight = FontWeight.Normal

    /** The weight of emphasised labels (a selected tab's title). */
    @JvmField val strong: FontWeight = FontWeight.Bold
}

/** A font weight of a numeric [weight] (1..1000). */
@Suppress("FunctionName")
fun WeightSpec(weight: Int): FontWeight = FontWeight(weight)

/** Text (material3 Text); see TextComposable. A null modifier is the empty one. */
object Texts {
    @JvmStatic
    fun text(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        TextComposable.text(
            text, modifier ?: Modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
        )
    }
}

/** Labels of one line by default. */
object Labels {
    /**
     * [text] in [style] (material3 Text), ellipsised; mask bit 1 leaves the modifier and bit 3 the
     * line count (one line) at their defaults.
     */
    @JvmStatic
    fun label(text: String?, modifier: Modifier?, style: TextStyle, maxLines: Int, composer: Composer, changed: Int, mask: Int) {
        composeWith(composer, -1528071340) {
            Text(
                text ?: "",
                modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
                style = style,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (mask and 8 != 0) 1 else maxLines,
            )
        }
    }
}

/** Gaps between the children of a row. */
object Gaps {
    /** An empty space of [modifier]'s size (Spacer). */
    @JvmStatic
    fun gap(modifier: Modifier, composer: Composer, changed: Int) {
        Spacers.spacer(composer, modifier)
    }
}

/** Boxes: their measure policy, and empty boxes that only draw their modifier. */
object Boxes {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): PolicyValue =
        BoxPolicies.measurePolicy(alignment, propagateMinConstraints)

    /** An empty box (Box(modifier)): only its modifier's size and drawing. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        composeWith(composer, 1021196736) { Box(modifier) }
    }
}

/** Dividers and the scrolling of the content they separate. */
object Dividers {
    /**
     * A horizontal divider line (material3 HorizontalDivider) [thickness] dp thick in [color]; mask
     * bit 0 leaves the modifier, bit 1 the thickness and bit 2 the colour at their defaults.
     */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) {
        composeWith(composer, 75144485) {
            HorizontalDivider(
                modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
                thickness = if (mask and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (mask and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
    }

    /** [modifier] scrolled vertically by [state]; see ScrollModifiers.scroll. */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, reverse: Boolean, mask: Int): Modifier =
        ScrollModifiers.scroll(modifier, state, reverse, mask)
}

/** Painters of vector drawables (they load as painterResource does). */
object Vectors {
    @JvmStatic
    fun vectorResource(id: Int, composer: Composer, changed: Int): Painter = PainterResources.painterResource(id, composer, changed)
}

/** Focus targets: the requester a modifier asks for focus through (Compose's FocusRequester). */
typealias FocusTarget = FocusRequester

/** Focusable modifiers. */
object FocusModifiers {
    /** [modifier] able to take focus when [enabled] (Modifier.focusable). */
    @JvmStatic
    fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier =
        modifier.focusable(enabled, interactionSource)
}

/** Placement callbacks of a layout (Modifier.onPlaced). */
object LayoutCallbacks {
    @JvmStatic
    fun onPlaced(modifier: Modifier, onPlaced: Function1<Any?, Unit>): Modifier =
        modifier.onPlaced { coordinates: LayoutCoordinates -> onPlaced.invoke(coordinates) }
}

/** The background of a panel: the theme's card colour. */
val ThemeColors.panel: Long
    get() = card

/** An animation's value holder (Compose's Animatable). */
typealias AnimatableValue = androidx.compose.animation.core.Animatable<*, *>

/** The animation's current value. */
fun androidx.compose.animation.core.Animatable<*, *>.currentValue(): Any? = value

/** The column a sliding part is laid out in (Compose's ColumnScope). */
typealias SlideState = androidx.compose.foundation.layout.ColumnScope

/** Icons of drawable resources. */
object ResourceViews {
    /** The vector drawable [id] (ImageVector.vectorResource, remembered here). */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): ImageVector =
        composeValue(composer) { ImageVector.vectorResource(id) }
}

/** Items of drop-down menus. */
object MenuViews {
    /**
     * A menu item (material3 DropdownMenuItem) showing [label] (a composable lambda), running
     * [onClick]; [disabled] switches it off, [icon] leads it when given.
     */
    @JvmStatic
    fun menuItem(
        label: Any, onClick: Function0<Unit>, modifier: Modifier, disabled: Boolean, icon: ImageVector?,
        padding: PaddingValues, composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val text = label as Function2<Composer, Int, Unit>
        composeWith(composer, -1879391934) {
            DropdownMenuItem(
                text = { text.invoke(androidx.compose.runtime.currentComposer, 0) },
                onClick = { onClick.invoke() },
                modifier = modifier,
                leadingIcon = icon?.let { { androidx.compose.material3.Icon(it, null) } },
                enabled = !disabled,
                contentPadding = padding,
            )
        }
    }
}

/**
 * Where a spaced arrangement puts its group of children in the free space (see SpacedArrangement):
 * [kind] 3 places it by the horizontal [alignment] given.
 */
class AlignmentLambda(@JvmField val alignment: Alignment.Horizontal, @JvmField val kind: Int) : Function2<Int, LayoutDirection, Int>, SpaceAlignment {
    /** [kind] 15 centres a column's group down its height. */
    constructor(kind: Int) : this(Alignment.CenterHorizontally, kind)

    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind) {
        3 -> alignment.align(0, size, layoutDirection)
        15 -> Alignment.CenterVertically.align(0, size)
        else -> throw IllegalStateException("No alignment of kind $kind")
    }

    /** As a spaced arrangement's alignment (SpacedAligned), in the app's layout direction. */
    override fun align(size: Int, layoutDirection: ImageMetadata): Int =
        invoke(size, if (layoutDirection == ImageMetadata.Ltr) LayoutDirection.Ltr else LayoutDirection.Rtl)
}

/** A spaced column's group placement (kind 14 centres it across; see AlignLambda). */
typealias SpacingAlignmentLambda = AlignLambda
