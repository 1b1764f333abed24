package unnamed

import androidx.compose.material3.pulltorefresh.PullToRefreshState

/**
 * The state of a pull-to-refresh indicator over [animatable], which holds how far it is pulled
 * (1 is the refresh threshold), as material3's own state keeps it.
 */
class AnimationState2(@JvmField val animatable: Animatable2) : PullToRefreshState {
    override val distanceFraction: Float get() = animatable.value

    override val isAnimating: Boolean get() = animatable.isRunning

    override suspend fun animateToThreshold() {
        animatable.animateTo(1f)
    }

    override suspend fun animateToHidden() {
        animatable.animateTo(0f)
    }

    override suspend fun snapTo(targetValue: Float) {
        animatable.snapTo(targetValue)
    }
}
