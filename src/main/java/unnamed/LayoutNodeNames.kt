@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/** Sets the layout node's modifier (LayoutNode.modifier), under the short name ActionLambda2 kind 9 calls it by. */
fun LayoutNode.D0(modifier: Modifier) {
    this.modifier = modifier
}
