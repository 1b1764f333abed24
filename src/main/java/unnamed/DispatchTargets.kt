package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

/*
 * What SuspendDispatchLambda's kinds cast their target to, and the calls they make on it.
 */

// Kind 0: a value animated to the amount in a fixed tween.

/** What holds a float that animates to a target. */
interface AnimatedValueHolder {
    val animatable: Animatable<Float, AnimationVector1D>
}

object AnimationEasings {
    /** The standard easing: fast out, slow in. */
    @JvmField
    val standard: Easing = FastOutSlowInEasing
}

// Kind 2: a box whose float animates up or down to the amount; 0 ends its animation.

interface AnimatedBoxContent {
    /** The animated value, null while there is none. */
    val animatable: Animatable<Float, AnimationVector1D>?

    /** The job of the running animation. */
    var animationJob: Job?

    /** The value the running animation goes to. */
    var animationTarget: Float?

    /** Told each frame's value of the animation. */
    fun onAnimationFrame(value: Float)
}

/** The spec of a value going up (slower, eased out). */
val AnimationSpecs.increase: AnimationSpec<Float>
    get() = androidx.compose.animation.core.tween<Float>(durationMillis = 300, easing = FastOutSlowInEasing)

/** The spec of a value going down (quicker). */
val AnimationSpecs.decrease: AnimationSpec<Float>
    get() = androidx.compose.animation.core.tween<Float>(durationMillis = 150, easing = FastOutSlowInEasing)

/** Hands each frame's value of the animation to [target] ([kind] as the lowered lambda numbers it). */
class AnimationUpdateCallback(
    @JvmField val target: AnimatedBoxContent,
    @JvmField val kind: Int,
) : Function1<Animatable<Float, AnimationVector1D>, Unit> {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        target.onAnimationFrame(animatable.value)
    }
}

// Kind 4: a setting whose slider shows feedback and is saved as a percentage.

interface ShortcutsHolder {
    /** The slider's feedback. */
    val maskState: AnimationFunction

    /** Where the value is saved. */
    val settings: PercentSetting
}

interface PercentSetting {
    /** Saves [percent] under [key] (null for the setting's own key). */
    suspend fun save(key: String?, percent: Int)
}

// Kind 5: a pager moved by a number of pages, kept within its page count.

interface SteppedPager {
    /** The page shown. */
    val position: MutableIntState

    /** The last page. */
    val limit: MutableIntState

    /** Moves by [delta] pages. */
    suspend fun scrollBy(delta: Int)
}

object SegmentMover {
    @JvmStatic
    suspend fun scrollBy(pager: SteppedPager, delta: Int) = pager.scrollBy(delta)
}

// Kind 8: a dragged panel let go with a velocity settles at an anchor.

/**
 * Settles [state]'s panel, once its anchors are known, at the anchor the drag let go with
 * [velocity] goes to: the next anchor in the fling's direction when it is fast, else the nearest.
 */
class PageCollector(
    @JvmField val state: PageViewModelState,
    @JvmField val velocity: Float,
) : FlowCollector<Map<PanelVisibility, Float>> {
    override suspend fun emit(value: Map<PanelVisibility, Float>) {
        if (value.isEmpty()) return
        val offset = state.offset.value ?: return
        val fast = abs(velocity) > FLING_VELOCITY
        val target = when {
            fast && velocity > 0 -> value.entries.filter { it.value > offset }.minByOrNull { it.value }
            fast -> value.entries.filter { it.value < offset }.maxByOrNull { it.value }
            else -> null
        } ?: value.entries.minBy { abs(it.value - offset) }
        PageViewModelState.changeVisibility(state, target.key)
    }

    companion object {
        /** The velocity, in pixels a second, from which a drag let go is a fling. */
        const val FLING_VELOCITY = 400f
    }
}
