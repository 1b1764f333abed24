@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import java.lang.reflect.Field

/*
 * The fields of Compose's Transition (VisibilityTransition / ChildTransition) as the lowered
 * AnimatedVisibility code in ComposeAnimationUtils reads and writes them: the transition state,
 * the target and pending-target states, the segment, the seeking flag and each animation's reset
 * snap value. Members Compose keeps private are reached through the fields that hold them.
 */

private val transitionFields = HashMap<String, Field>()

private fun Transition<*>.fieldValue(name: String): Any? {
    val field = synchronized(transitionFields) {
        transitionFields.getOrPut(name) {
            Transition::class.java.getDeclaredField(name).apply { isAccessible = true }
        }
    }
    return field.get(this)
}

/** The transition's state (Compose's Transition.transitionState). */
val Transition<Any?>.state: TransitionState<Any?>
    get() = fieldValue("transitionState") as TransitionState<Any?>

/** The state holding the pending target (Compose's Transition.pendingTargetState). */
val Transition<Any?>.pendingTarget: MutableState<Any?>
    get() = fieldValue("pendingTargetState\$delegate") as MutableState<Any?>

/** The state holding the target (Compose's Transition.targetState). */
val Transition<Any?>.target: MutableState<Any?>
    get() = fieldValue("targetState\$delegate") as MutableState<Any?>

/** The state holding the current segment (Compose's Transition.segment). */
val Transition<Any?>.segmentState: MutableState<Any?>
    get() = fieldValue("segment\$delegate") as MutableState<Any?>

/** The state holding whether the transition is being seeked (Compose's Transition.isSeeking). */
val Transition<Any?>.seekingFlag: MutableState<Boolean>
    get() = fieldValue("isSeeking\$delegate") as MutableState<Boolean>

fun Transition<*>.isSeeking(): Boolean = isSeeking

fun Transition<*>.isRunning(): Boolean = isRunning

/** Whether the transition's state is marked running. */
fun Transition<Any?>.isPlaying(): Boolean = state.isRunning

fun Transition<Any?>.setPlaying(playing: Boolean) {
    state.isRunning = playing
}

/** Seeks a child transition between two states at the time its parent was last seeked to. */
fun Transition<Any?>.seekTo(initial: Any?, target: Any?) {
    setPlaytimeAfterInitialAndTargetStateEstablished(initial, target, (parentTransition ?: this).lastSeekedTimeNanos)
}

fun TransitionState<Any?>.current(): Any? = currentState

private val setCurrentState = TransitionState::class.java
    .getMethod("setCurrentState\$animation_core", Any::class.java)

fun TransitionState<Any?>.setCurrent(value: Any?) {
    setCurrentState.invoke(this, value)
}

/** The segment between two states (as Compose's Transition.SegmentImpl). */
data class SegmentValue(
    override val initialState: Any?,
    override val targetState: Any?,
) : Transition.Segment<Any?>

/** One animation of a transition (Compose's Transition.TransitionAnimationState). */
typealias TransitionAnimation = Transition<*>.TransitionAnimationState<*, *>

/** The reset snap value of a transition animation. */
val TransitionAnimation.playTimeState: TransitionSnapValue
    get() = TransitionSnapValue(this)

/** Writes a transition animation's reset snap value. */
class TransitionSnapValue(private val animation: TransitionAnimation) {
    fun setFloat(value: Float) {
        animation.resetSnapValue = value
    }
}

/**
 * The disposable effects of transitions; [kind] 18: a child transition stays registered with its
 * parent while it is in the composition.
 */
class TransitionDisposer(
    private val kind: Int,
    private val parent: Transition<Any?>,
    private val child: Transition<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            18 -> {
                if (!parent.transitions.contains(child)) {
                    parent.addTransition(child)
                }
                return object : DisposableEffectResult {
                    override fun dispose() {
                        parent.removeTransition(child)
                    }
                }
            }
            else -> throw IllegalStateException("unknown transition effect $kind")
        }
    }
}

/** An animation of a transition whose spec and targets are given where it is read (Compose's Transition.DeferredAnimation). */
typealias LazyAnimation = Transition<*>.DeferredAnimation<*, *>
