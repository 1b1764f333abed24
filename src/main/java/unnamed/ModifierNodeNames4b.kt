@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/*
 * Compose's Dp, offset node and node lookups under the short names the modifier elements use,
 * handing the work to Compose.
 */

/** A length in density-independent pixels (Compose's Dp). */
typealias xd2 = Dp

/** The length's value in dp. */
val Dp.a: Float
    get() = value

/** Whether two dp values are the same length (Dp equality). */
fun Dp.Companion.c(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

/** The dp value as text ("4.0.dp", Dp's toString). */
fun Dp.Companion.d(value: Float): String = Dp(value).toString()

/** What a modifier tells the layout inspector (a block filling InspectorInfo). */
typealias jw5 = (InspectorInfo) -> Unit

/**
 * The node that moves its content by M, N dp (Compose's offset node); with O set a right-to-left
 * layout mirrors the horizontal offset.
 */
class jc6 : Modifier.Node(), LayoutModifierNode {
    var M: Float = 0.0f
    var N: Float = 0.0f
    var O: Boolean = true

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            if (O) {
                placeable.placeRelative(Dp(M).roundToPx(), Dp(N).roundToPx())
            } else {
                placeable.place(Dp(M).roundToPx(), Dp(N).roundToPx())
            }
        }
    }
}

/** Lookups from a modifier node into the layout tree (Compose's DelegatableNode helpers). */
object w42 {
    /** The layout node this modifier node is attached to (requireLayoutNode). */
    @JvmStatic
    fun h(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /** The owner (the compose view) of the tree this node is attached to (requireOwner). */
    @JvmStatic
    fun i(node: DelegatableNode): Owner = node.requireOwner()
}

/** Asks for this layout node to be laid out again (requestRelayout); force asks even while it is being measured. */
fun LayoutNode.u0(force: Boolean) = requestRelayout(force)
