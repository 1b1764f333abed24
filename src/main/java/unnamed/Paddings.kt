package unnamed

import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * Padding modifiers (Compose's Modifier.padding and PaddingValues), in dp, under the names and
 * argument orders the screens call them with. Where a call passes a mask, a set bit leaves that
 * side at its default, no padding (bit 0 the first side argument, bit 1 the second, and so on).
 */

internal object PaddingOps {
    private fun side(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else value.dp

    fun all(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun values(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    fun axes(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    fun axes(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.padding(side(horizontal, mask, 1), side(vertical, mask, 2))

    fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))

    fun paddingValues(horizontal: Float, mask: Int): PaddingValues =
        PaddingValues(side(horizontal, mask, 1), side(0f, mask, 2))

    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))
}

/** Padding modifiers by the names some screens call them; see PaddingOps. */
object Paddings {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = PaddingOps.axes(modifier, horizontal, vertical)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        PaddingOps.sides(modifier, start, top, end, bottom)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun symmetric(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun values(modifier: Modifier, values: PaddingValues) = PaddingOps.values(modifier, values)
    @JvmStatic fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = PaddingOps.all(modifier, all)
    @JvmStatic fun paddingValues(horizontal: Float, mask: Int) = PaddingOps.paddingValues(horizontal, mask)
    @JvmStatic fun paddingValues(modifier: Modifier, values: PaddingValues) = PaddingOps.values(modifier, values)
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.paddingValues(start, top, end, bottom, mask)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) =
        PaddingOps.axes(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float) =
        PaddingOps.axes(modifier, horizontal, vertical)
    @JvmStatic fun horizontalPaddingDefaults(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
}

/** Padding modifiers by the names some screens call them; see PaddingOps. */
object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = PaddingOps.axes(modifier, horizontal, vertical)
    @JvmStatic fun padding(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    /** The start padding of [values] in dp for [direction] (calculateStartPadding). */
    @JvmStatic fun startPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateStartPadding(direction).value
    /** The end padding of [values] in dp for [direction] (calculateEndPadding). */
    @JvmStatic fun endPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateEndPadding(direction).value
}

/** Padding and size modifiers by the names some screens call them; see PaddingOps. */
object DefaultStyles {
    /** A detection panel's contents while it detects and when it found nothing (PanelDefaults' precomputedBaseD/E). */
    @JvmField val enterSpec: Function2<*, *, *> = PanelDefaults.precomputedBaseD
    @JvmField val exitSpec: Function2<*, *, *> = PanelDefaults.precomputedBaseE

    /** [content] in a box laid out with [modifier]. */
    @JvmStatic fun StyledContent(modifier: Modifier, content: CompositionCache, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composeWith(composer, 1419430561) { androidx.compose.foundation.layout.Box(modifier) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) } }

    /** A switch showing [checked]; a turn gives [onToggle] the new state, while [enabled]. */
    @JvmStatic fun toggle(checked: Boolean, onToggle: Function1<Boolean, Any?>, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer, 1206512946) { androidx.compose.material3.Switch(checked, { onToggle(it) }, enabled = enabled) }

    /**
     * [content] of [target], cross-faded to the new content when [target] changes (Crossfade); a
     * null [modifier], [spec] or [label] takes the default.
     */
    @JvmStatic fun crossfade(
        target: Any?, modifier: Modifier?, spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, label: String?,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composeWith(composer, 1282171911) {
        androidx.compose.animation.Crossfade(
            target, modifier ?: Modifier, spec ?: androidx.compose.animation.core.tween(), label ?: "Crossfade",
        ) { @Suppress("UNCHECKED_CAST") (content as Function3<Any?, Any?, Any?, Any?>).invoke(it, androidx.compose.runtime.currentComposer, 0) }
    }

    /** Whether the pointer hovers over what [source] reports the interactions of, as a state (collectIsHoveredAsState). */
    @JvmStatic fun collectHoverState(
        source: androidx.compose.foundation.interaction.InteractionSource, composer: androidx.compose.runtime.Composer, changed: Int,
    ): androidx.compose.runtime.State<Boolean> =
        composeValue(composer) { source.collectIsHoveredAsState() }

    /** [content] for [target], cross-fading when [target] changes (Compose's Crossfade). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun StateContent(
        target: Any?,
        modifier: Modifier,
        spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>? = null,
        label: String? = null,
        content: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>,
    ) {
        androidx.compose.animation.Crossfade(target, modifier, spec ?: androidx.compose.animation.core.tween(), label ?: "Crossfade") {
            // The content is a lowered composable lambda: it takes the composer and changed flags itself.
            content.invoke(it, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** [modifier] tagged with [tag] as its layout id, which the parent layout finds the child by (layoutId). */
    @JvmStatic fun withTag(modifier: Modifier, tag: Any): Modifier = modifier.layoutId(tag)
    @JvmStatic fun padding(modifier: Modifier, all: Float) = PaddingOps.all(modifier, all)
    @JvmStatic fun padding(modifier: Modifier, values: PaddingValues) = PaddingOps.values(modifier, values)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = PaddingOps.axes(modifier, horizontal, vertical)
    @JvmStatic fun padding(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        PaddingOps.sides(modifier, start, top, end, bottom)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = PaddingOps.all(modifier, all)
    @JvmStatic fun allPadding(modifier: Modifier, all: Float) = PaddingOps.all(modifier, all)
    @JvmStatic fun A(modifier: Modifier, all: Float) = PaddingOps.all(modifier, all)
    @JvmStatic fun paddingBy(modifier: Modifier, values: PaddingValues) = PaddingOps.values(modifier, values)
    @JvmStatic fun insets(start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingOps.paddingValues(start, top, end, bottom, mask)
    @JvmStatic fun symmetricInsets(horizontal: Float, mask: Int) = PaddingOps.paddingValues(horizontal, mask)
    @JvmStatic fun z(modifier: Modifier, values: PaddingValues) = PaddingOps.values(modifier, values)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) =
        PaddingOps.axes(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun B(modifier: Modifier, horizontal: Float, vertical: Float) = PaddingOps.axes(modifier, horizontal, vertical)
    @JvmStatic fun symmetricPadding(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun paddingDefault(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun paddingWithDefaults(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun applyPadding(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun withInsets(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun D(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        PaddingOps.sides(modifier, start, top, end, bottom)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        PaddingOps.sides(modifier, start, top, end, bottom)
    @JvmStatic fun E(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun withPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun offset(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun sidePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingOffset(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun edgePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingValues(horizontal: Float, mask: Int) = PaddingOps.paddingValues(horizontal, mask)
    @JvmStatic fun contentPadding(start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.paddingValues(start, top, end, bottom, mask)

    /** The start padding of values in the given layout direction, in dp. */
    @JvmStatic fun startPadding(values: PaddingValues, layoutDirection: LayoutDirection): Float =
        values.calculateStartPadding(layoutDirection).value

    /** The end padding of values in the given layout direction, in dp. */
    @JvmStatic fun endPadding(values: PaddingValues, layoutDirection: LayoutDirection): Float =
        values.calculateEndPadding(layoutDirection).value

    /** padding(size) on every side (the show-original button's icon inside its circle). */
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.padding(size.dp)

    /** width(width). */
    @JvmStatic fun withSize(modifier: Modifier, width: Float) = modifier.width(width.dp)

    /** padding(spec): the box narrowed by the spec's padding. */
    @JvmStatic fun withSize(modifier: Modifier, spec: WidthSpec) = modifier.padding(spec)

    /** padding(horizontal, vertical); a set mask bit 1 leaves the horizontal padding at 0. */
    @JvmStatic fun sizeIn(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, vertical.dp)
}
