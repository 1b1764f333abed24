package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/*
 * Names AnimatedValueCoroutine (a slider's settle step and a progress update) calls, in their
 * plainest working form.
 */

/** Where a slider's interactions go (Compose's MutableInteractionSource), as the sliders name it. */
interface InteractionState : MutableInteractionSource

/** A fresh InteractionState. */
fun InteractionState(): InteractionState = object : InteractionState, MutableInteractionSource by MutableInteractionSource() {}

/** A fresh InteractionState, remembered (SliderComponents' thumb). */
fun rememberInteractionState(composer: androidx.compose.runtime.Composer): InteractionState =
    composeValue(composer) { androidx.compose.runtime.remember { InteractionState() } }

/**
 * A slider's settle state: its value, the interaction state it rests in ([currentState]) and the
 * one it moves to ([targetState]), the interaction waiting for the slider to settle
 * ([pendingInteraction]) and the scope that hands it on ([interactionScope]).
 */
class SliderController(@JvmField val interactionScope: CoroutineScope, initial: InteractionState) {
    val value = Animatable(0f)
    val currentState: MutableState<InteractionState> = mutableStateOf(initial)
    val targetState: MutableState<InteractionState> = mutableStateOf(initial)
    var pendingInteraction: Interaction? = null

    /** Moves the value to [target], then rests in [state]. */
    suspend fun animateTo(target: Float, state: InteractionState) {
        targetState.value = state
        value.animateTo(target)
        currentState.value = state
    }

    /** Rests in [state] at once and hands it [interaction] (the pending one, now done). */
    fun snapTo(state: InteractionState, interaction: Interaction) {
        targetState.value = state
        currentState.value = state
        pendingInteraction = null
        state.tryEmit(interaction)
    }

    /** The end (0 or 1) a drag was last pinned at. */
    var edge: Float = 0f

    /** Moves the value to [fraction] at once. */
    fun setFraction(fraction: Float, fromUser: Boolean, animate: Boolean) {
        interactionScope.launch { value.snapTo(fraction) }
    }
}

/** A progress that animates to each spec sent on [updates]. */
class ProgressSpring {
    val updates = Channel<ProgressAnimationSpec>(Channel.CONFLATED)
}

/** The job that animates a progress. */
typealias AnimationJob = Job

/** A progress update: [baseProgress] plus [subtreeFraction], for [spring], by [job] (null when none runs). */
class ProgressAnimationSpec(
    @JvmField val spring: ProgressSpring,
    @JvmField val job: AnimationJob?,
    @JvmField val baseProgress: Float,
    @JvmField val subtreeFraction: Float,
)
