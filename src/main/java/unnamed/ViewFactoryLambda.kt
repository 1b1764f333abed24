package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * The transitions the animated contents of ComposeAnimationUtils go from one state to the next
 * with, chosen by [kind]: 2 (deviceContent) cross-fades, the new state fading in once the old one
 * has begun to fade out.
 */
class ViewFactoryLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): ContentTransform {
        scope as AnimatedContentTransitionScope<*>
        return when (kind) {
            2 -> fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith fadeOut(animationSpec = tween(90))
            else -> throw IllegalArgumentException("No transition of kind $kind")
        }
    }
}
