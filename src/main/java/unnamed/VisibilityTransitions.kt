@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/*
 * The parts of a sliding and fading visibility transition (the HDR confirmation's sheet) as the
 * lowered code builds them: the offset functions, the enter and exit transitions of a set of
 * parts, a slide of a tween and the fades.
 */

/** The enter transition made of [parts]' fade and slide (built with Compose's public fadeIn and slideIn). */
internal fun Dimension(parts: TransitionData): EnterTransition =
    (parts.fade?.let { fadeIn(it.animationSpec, it.alpha) } ?: EnterTransition.None) +
        (parts.slide?.let { slideIn(it.animationSpec, it.slideOffset) } ?: EnterTransition.None)

/** The exit transition made of [parts]' fade and slide (built with Compose's public fadeOut and slideOut). */
internal fun ExitDimension(parts: TransitionData): ExitTransition =
    (parts.fade?.let { fadeOut(it.animationSpec, it.alpha) } ?: ExitTransition.None) +
        (parts.slide?.let { slideOut(it.animationSpec, it.slideOffset) } ?: ExitTransition.None)

/** A slide by the offset [slideOffset] gives for the content's size, timed by [animationSpec]. */
@Suppress("UNCHECKED_CAST")
internal fun SlideSpec(slideOffset: (Any?) -> Any?, animationSpec: TweenSpec<Any?>): Slide =
    SlideSpec(slideOffset, animationSpec as FiniteAnimationSpec<IntOffset>)

/**
 * The offset, in px, a vertical slide starts from or ends at for the content's full height
 * (slideInVertically's initialOffsetY, slideOutVertically's targetOffsetY); kind 12 is the full
 * height, so the content moves in from and out to just below its place.
 */
class OffsetFunctions(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = when (kind) {
        12 -> fullHeight as Int
        else -> throw IllegalStateException("No offset function of kind $kind")
    }
}

/**
 * The slide offset (an IntOffset) for the content's size, from the vertical offset [offsetY]
 * gives for its height: kind 3 is slideInVertically's, kind 5 slideOutVertically's.
 */
class OffsetTransform(@JvmField val offsetY: Function1<*, *>, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?): Any? = when (kind) {
        3, 5 -> IntOffset(0, (offsetY as (Any?) -> Any?)((size as IntSize).height) as Int)
        else -> throw IllegalStateException("No offset transform of kind $kind")
    }
}

/** The fades and the slide's default timing of a visibility transition. */
object VisibilityTransitions {
    /** A slide's default timing (slideIn's spring, settling within a pixel). */
    @JvmField
    val defaultSpec: FiniteAnimationSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)

    /** Fades in from transparent, timed by [animationSpec] (fadeIn; bit 1 of [mask] leaves initialAlpha 0). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fadeIn(animationSpec: FiniteAnimationSpec<*>, mask: Int): EnterTransition =
        fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** Fades out to transparent, timed by [animationSpec] (fadeOut; bit 1 of [mask] leaves targetAlpha 0). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fadeOut(animationSpec: FiniteAnimationSpec<*>, mask: Int): ExitTransition =
        fadeOut(animationSpec as FiniteAnimationSpec<Float>)
}
