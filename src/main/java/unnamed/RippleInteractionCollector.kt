/*
 * Flow collector that turns interaction events into ripple and state-layer animations on a ripple
 * node. Press events start a ripple at once when the node is ready and are queued otherwise.
 * Hover, focus and drag starts are kept in the shared interactions list, and each exit, stop or
 * cancel removes its matching start. When the newest entry in the list changes, a coroutine in
 * scope animates toward that entry's opacity, or releases the layer when the list is empty.
 * lastInteraction remembers what is currently shown.
 */
package unnamed

import androidx.compose.material3.ripple.RippleNodeConfiguration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class RippleInteractionCollector(
    @JvmField val hasPress: Ref.BooleanRef,
    @JvmField val rippleNode: StateLayerRippleNode,
    @JvmField val interactions: ArrayList<SessionEventResult>,
    @JvmField val lastInteraction: Ref.ObjectRef<SessionEventResult?>,
    @JvmField val scope: CoroutineScope
) : FlowValueCollector<SessionEventResult> {
    override suspend fun emit(value: SessionEventResult) {
        val interaction = value
        when (interaction) {
            is PressRippleEvent -> {
                if (rippleNode.isReady) {
                    rippleNode.addRipple(interaction)
                } else {
                    rippleNode.pendingPresses.enqueue(interaction)
                }
            }
        }
        // Events of any other type end emit here and leave the list and the layer untouched.
        when (interaction) {
            is HoverEnterEvent -> interactions.add(interaction)
            is HoverExitEvent -> interactions.remove(interaction.enter)
            is FocusEnterEvent -> {
                interactions.add(interaction)
                hasPress.element = true
            }
            is FocusExitEvent -> {
                interactions.remove(interaction.focus)
                // hasPress goes back to false only after the last FocusEnterEvent leaves the list,
                // so two overlapping focuses keep it true until both exit.
                if (interactions.none { it is FocusEnterEvent }) { hasPress.element = false }
            }
            is DragStartEvent -> interactions.add(interaction)
            is DragStopEvent -> interactions.remove(interaction.start)
            is DragCancelEvent -> interactions.remove(interaction.start)
            else -> return
        }
        // Only the newest remaining entry drives the layer. For example, hover then focus shows
        // focus, and after focus exits, hover is shown again.
        val lastInteraction = this.interactions.lastOrNull()
        val currentAmbient: RippleNodeConfiguration = this.rippleNode.currentConfiguration(false)
        if (this.lastInteraction.element != lastInteraction) {
            if (lastInteraction != null) {
                // The target alpha comes from the matching opacity value in the current
                // configuration. It is 0 when that slot is absent or holds another type.
                val start = when (lastInteraction) {
                    is HoverEnterEvent -> (currentAmbient.e as? HoverOpacityValue)?.alpha ?: 0f
                    is FocusEnterEvent -> (currentAmbient.d as? FocusOpacityValue)?.alpha ?: 0f
                    is DragStartEvent -> (currentAmbient.f as? DragOpacityValue)?.alpha ?: 0f
                    else -> 0f
                }
                val end = when (lastInteraction) {
                    is HoverEnterEvent -> RippleAnimationDefaults.defaultSpec
                    is FocusEnterEvent -> VectorKey(45, 0, MotionTokens.cornerRadius28)
                    is DragStartEvent -> VectorKey(45, 0, MotionTokens.cornerRadius28)
                    else -> RippleAnimationDefaults.defaultSpec
                }
                CommonUtils2.launchCoroutine(
                    this.scope,
                    null,
                    null,
                    ActionCoroutine(start, 5, null, rippleNode, end),
                    3
                )
            } else {
                // With the list empty, the release animation follows the interaction last shown:
                // drag uses VectorKey(150, ...), and hover, focus and anything else use the
                // default spec.
                val releasedInteraction = this.lastInteraction.element
                val end = when (releasedInteraction) {
                    is HoverEnterEvent, is FocusEnterEvent -> RippleAnimationDefaults.defaultSpec
                    is DragStartEvent -> VectorKey(150, 0, MotionTokens.cornerRadius28)
                    else -> RippleAnimationDefaults.defaultSpec
                }
                CommonUtils2.launchCoroutine(this.scope, null, null, SuspendAction(this.rippleNode, end, null, 23), 3)
            }
            if (interaction is FocusFlashEvent) {
                val focusConfig = currentAmbient.d
                CommonUtils2.launchCoroutine(this.scope, null, null, InterruptibleAwait(11, null, rippleNode), 3)
            }
            // Recording the shown entry here means later events launch an animation only when the
            // newest entry differs.
            this.lastInteraction.element = lastInteraction
            return
        }
    }
}
