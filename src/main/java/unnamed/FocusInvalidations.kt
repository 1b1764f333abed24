@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.FocusTargetNode

/*
 * The focus changes an owner has yet to hand on (ActionDispatcher3 kind 11 hands them on), and the
 * Compose focus names that pass uses under other names. The targets are handed out under their
 * public interface (FocusTargetModifierNode): the compiler loses the type of an internal class
 * inferred in another file.
 */

/** A node told of each focus change of the target it sits on or above. */
typealias FocusEventNode = FocusEventModifierNode

/** A focus target's state: Active, ActiveParent, Captured or Inactive. */
internal typealias FocusStateKind = FocusStateImpl

/** A node of a layout node's modifier chain. */
typealias ChainNode = Modifier.Node

/**
 * The focus targets and focus event nodes of [owner] whose focus state may have changed, kept
 * until the scheduled pass ([isScheduled]) tells each event node its state.
 */
internal class FocusInvalidations(@JvmField val owner: FocusOwnerImpl) {
    @JvmField
    val focusTargets = MutableScatterSet<FocusTargetModifierNode>()

    @JvmField
    val focusEventNodes = MutableScatterSet<FocusEventModifierNode>()

    @JvmField
    var isScheduled = false
}

/** The target that holds the owner's focus, or null when none does. */
internal fun FocusOwnerImpl.activeTarget(): FocusTargetModifierNode? = activeFocusTargetNode

/** The focus target at the root of the owner's hierarchy. */
internal val FocusOwnerImpl.rootTarget: FocusTargetModifierNode get() = rootFocusNode

/** Gives up the owner's (the view's) focus, once nothing in it holds focus. */
internal fun FocusOwnerImpl.resetFocus() {
    clearOwnerFocus()
}

/** The target's focus state. */
fun FocusTargetModifierNode.currentState(): FocusState = focusState

/** Whether the target is attached to a layout node. */
val FocusTargetModifierNode.isAttached: Boolean get() = node.isAttached

/** Has the target's focus state worked out again from its focus properties. */
fun FocusTargetModifierNode.invalidateFocus() {
    (this as FocusTargetNode).invalidateFocus()
}
