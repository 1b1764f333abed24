package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A scrollable tab row's scrolling (IndicatorLayoutAction): its scroll state [a], the scope its
 * scroll animations run in [b], and the selected tab it last scrolled for [d] (null before any).
 */
class zz7(@JvmField val a: ScrollState, @JvmField val b: CoroutineScope) {
    @JvmField
    var d: Int? = null
}

/**
 * The scroll a tab row starts when its selected tab changes (kind 5): [data]'s scroll state
 * animates to [target] px, in 250 ms with the fast-out-slow-in easing.
 */
class ze0(
    @JvmField val data: zz7,
    @JvmField val target: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ScopeRunBlock() {
    override suspend fun run() {
        data.a.animateScrollTo(target, tween(durationMillis = 250, easing = FastOutSlowInEasing))
    }
}
