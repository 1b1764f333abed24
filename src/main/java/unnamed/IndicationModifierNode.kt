package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.ValueElementSequence

/** A modifier node (Compose's Modifier.Node), as the indication element names it. */
typealias ModifierNodeBase = Modifier.Node

/** An element that makes a modifier node and updates it (Compose's ModifierNodeElement). */
typealias NodeModifierElement = ModifierNodeElement<ModifierNodeBase>

/**
 * The node of an indication modifier: it delegates to the node its indication made
 * ([indicationNode]), so that node is drawn and follows this node's lifecycle.
 */
class IndicationModifierNode : DelegatingNode() {
    @JvmField
    var indicationNode: DelegatableNode? = null

    /** Starts delegating to [node] (none for null). */
    @JvmName("delegateNode")
    fun delegate(node: DelegatableNode?) {
        if (node != null) super.delegate(node)
    }

    /** Stops delegating to [node] (none for null). */
    @JvmName("undelegateNode")
    fun undelegate(node: DelegatableNode?) {
        if (node != null) super.undelegate(node)
    }
}

/**
 * The node an indication makes for [interactionSource]: the indication modifier is only made for
 * node-making indications (ClickableModifiers checks it), so this one is an IndicationNodeFactory.
 */
fun Indication.create(interactionSource: InteractionSource): DelegatableNode =
    (this as IndicationNodeFactory).create(interactionSource)

/** Adds a named value to an inspector's properties. */
fun ValueElementSequence.put(name: String, value: Any?) = set(name, value)
