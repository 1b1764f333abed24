package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence

/*
 * Compose's modifier-node classes under the short names the modifier elements use, with the
 * members they override or set under those names handed to Compose's own.
 */

/**
 * A modifier element that makes its node (Compose's ModifierNodeElement): g creates the node, i
 * updates a node with this element's values and h fills in the inspector's information.
 */
abstract class uw5 : ModifierNodeElement<Modifier.Node>() {
    abstract fun g(): Modifier.Node

    abstract fun i(node: Modifier.Node)

    open fun h(info: InspectorInfo) {}

    override fun create(): Modifier.Node = g()

    override fun update(node: Modifier.Node) = i(node)

    override fun InspectorInfo.inspectableProperties() {
        h(this)
    }
}

/** The node that draws M behind its content (Compose's drawBehind node). */
class gg2 : Modifier.Node(), DrawModifierNode {
    lateinit var M: Function1<*, *>

    @Suppress("UNCHECKED_CAST")
    override fun ContentDrawScope.draw() {
        (M as (DrawScope) -> Unit).invoke(this)
        drawContent()
    }
}

/** What the layout inspector shows of a modifier (Compose's InspectorInfo). */
typealias fe4 = InspectorInfo

/** The modifier's name as the inspector shows it. */
var InspectorInfo.a: String?
    get() = name
    set(value) {
        name = value
    }

/** The modifier's named values as the inspector shows them. */
val InspectorInfo.c: ValueElementSequence
    get() = properties

/** Adds the named value (set). */
fun ValueElementSequence.b(name: String, value: Any?) = set(name, value)
