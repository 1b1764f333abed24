package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable

/**
 * The fade transitions (Compose's fadeIn and fadeOut) as the lowered screens call them: the
 * animation spec, then a mask whose bit 0 set leaves the spec at Compose's default. The alpha the
 * fade starts or ends at is always Compose's default (0).
 */
object DimensFactory {
    /** ContentLambda5's content: a tap target that runs [body]. */
    @androidx.compose.runtime.Composable
    operator fun invoke(content: ContentModel, body: () -> Unit) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.clickable(onClick = body))
    }

    /** fadeIn(spec) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fadeIn(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)

    /** fadeOut(spec) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fadeOut(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)

    /** The entering content's fade (fadeIn), as a content transform's lambda names it. */
    @JvmStatic
    fun enter(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition = fadeIn(spec, mask)

    /** The leaving content's fade (fadeOut), as a content transform's lambda names it. */
    @JvmStatic
    fun exit(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition = fadeOut(spec, mask)

    /** A content's entering fade (fadeIn), as AnimatedVisibility's callers name it. */
    @JvmStatic
    fun enterTransition(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition = fadeIn(spec, mask)

    /** A content's leaving fade (fadeOut), as AnimatedVisibility's callers name it. */
    @JvmStatic
    fun exitTransition(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition = fadeOut(spec, mask)
}
