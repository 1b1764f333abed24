@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.Composer
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideOut
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/*
 * Enter and exit transitions as the visibility animation names them: Compose's EnterTransition
 * and ExitTransition, the phases of a visibility transition, and the parts of a transition (fade,
 * slide, size change, scale) with the builders that make them.
 */

/** The phase of content that appears and disappears (Compose's EnterExitState). */
typealias EnterExitPhase = EnterExitState

/** How content appears (Compose's EnterTransition). */
typealias EnterSpec = EnterTransition

/** How content disappears (Compose's ExitTransition). */
typealias ExitSpec = ExitTransition

/** The fade of a transition (Compose's Fade). */
internal typealias FadeSpec = Fade

/** The scale of a transition (Compose's Scale). */
internal typealias ScaleSpec = androidx.compose.animation.Scale

/** The slide of a transition (Compose's Slide). */
internal typealias SlideSpec = Slide

/** The size change of a transition (Compose's ChangeSize). */
internal typealias SizeChangeSpec = ChangeSize

/** No enter transition. */
val EnterTransition.Companion.none: EnterTransition
    get() = EnterTransition.None

/** No exit transition. */
val ExitTransition.Companion.none: ExitTransition
    get() = ExitTransition.None

/** The pivot the scale animates about. */
internal val androidx.compose.animation.Scale.origin: TransformOrigin
    get() = transformOrigin

/** A slide by the offset [slideOffset] gives for the content's size. */
@Suppress("UNCHECKED_CAST")
internal fun SlideSpec(slideOffset: (Any?) -> Any?, animationSpec: FiniteAnimationSpec<IntOffset>): Slide =
    Slide({ size -> slideOffset(size) as IntOffset }, animationSpec)

/** A size change to the size [size] gives for the full size, aligned by [alignment]. */
internal fun SizeChangeSpec(
    alignment: Alignment,
    size: (Any?) -> Any?,
    animationSpec: FiniteAnimationSpec<IntSize>,
    clip: Boolean,
): ChangeSize = ChangeSize(alignment, { full -> size(full) as IntSize }, animationSpec, clip)

/** The parts of a transition; [veil] and the default-flags [mask] of the remaining parts are not used. */
internal fun TransitionParts(fade: Fade?, slide: Slide?, changeSize: ChangeSize?, scale: androidx.compose.animation.Scale?, veil: Any?, mask: Int): TransitionData =
    TransitionData(fade = fade, slide = slide, changeSize = changeSize, scale = scale)

/** An exit transition made of [parts], built with Compose's exit builders. */
internal fun ExitSpec(parts: TransitionData): ExitTransition {
    var exit = ExitTransition.None
    parts.fade?.let { exit += fadeOut(it.animationSpec, it.alpha) }
    parts.slide?.let { exit += slideOut(it.animationSpec, it.slideOffset) }
    parts.changeSize?.let { exit += shrinkOut(it.animationSpec, it.alignment, it.clip, it.size) }
    parts.scale?.let { exit += scaleOut(it.animationSpec, it.scale, it.transformOrigin) }
    return exit
}

/** Compose's default enter and exit transitions and the transform-origin converter. */
object AnimationDefaults {
    /** Expands from the bottom-end corner (expandIn with its defaults). */
    @JvmStatic
    fun expandEnter(animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): EnterTransition =
        if (animationSpec == null) expandIn() else expandIn(animationSpec)

    /** Fades in from transparent (fadeIn with its defaults). */
    @JvmStatic
    fun fadeEnter(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** Shrinks towards the bottom-end corner (shrinkOut with its defaults). */
    @JvmStatic
    fun shrinkExit(animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
        if (animationSpec == null) shrinkOut() else shrinkOut(animationSpec)

    /** Fades out to transparent (fadeOut with its defaults). */
    @JvmStatic
    fun fadeExit(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (animationSpec == null) fadeOut() else fadeOut(animationSpec)

    /**
     * Runs [onCleanup] when the deferred animations of [transition] are done with (Compose's
     * DeferredTransitionCleanupEffect).
     */
    @JvmStatic
    fun bindTransition(transition: Transition<*>, onCleanup: () -> Any?, composer: Composer, changed: Int) {
        ComposeHelpers.transitionCleanup(transition, { onCleanup() }, composer, changed)
    }

    /** Animates a transform origin as its two pivot fractions. */
    @JvmField
    val transformOriginSpec: TwoWayConverter<TransformOrigin, AnimationVector2D> = TwoWayConverter(
        convertToVector = { AnimationVector2D(it.pivotFractionX, it.pivotFractionY) },
        convertFromVector = { TransformOrigin(it.v1, it.v2) },
    )
}

/** Composition locals as the visibility animation names them. */
object AmbientLocals {
    @JvmField
    val density = LocalDensity
}
