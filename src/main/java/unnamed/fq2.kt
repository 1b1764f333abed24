package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

/**
 * Compose's enter and exit transitions under the short names the screens call them by. Each takes
 * its animation spec (the library's default when null or mask bit 0 is set); the transition's
 * other parameters keep the library's defaults.
 */
object fq2 {
    /** Expands the content vertically into view (expandVertically). */
    @JvmStatic
    fun b(spec: FiniteAnimationSpec<IntSize>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) expandVertically() else expandVertically(spec)

    /** Fades the content in (fadeIn). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)

    /** Fades the content out (fadeOut). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)

    /** Shrinks the content vertically out of view (shrinkVertically). */
    @JvmStatic
    fun e(spec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) shrinkVertically() else shrinkVertically(spec)
}
