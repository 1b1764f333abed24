/*
 * Describes a modifier element that carries one item animator and creates a node bound to it.
 * Equality and hash code depend only on the animator, so an element with an equal animator counts
 * as unchanged. When the animator changes on an attached node, update releases the old animator's
 * animations and host link and registers the node with the new animator.
 */
package unnamed

internal class DisplayingDisappearingItemsElement(
    val animator: ItemAnimator
) : ModifierNodeElementBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false
        if (animator != other.animator) return false
        return true
    }

    override fun create(): ModifierNode {
        return DisappearingItemsNode().apply {
            this.animator = this@DisplayingDisappearingItemsElement.animator
        }
    }

    override fun inspect(info: InspectionInfo) {
        info.name = "DisplayingDisappearingItemsElement"
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun update(node: ModifierNode) {
        val tb = node as DisappearingItemsNode
        // On a detached node nothing is swapped, and the node keeps its old animator.
        if (tb.animator != animator && tb.node.isAttached) {
            // desliga o animador antigo e passa o nó para o novo
            val u = tb.animator
            u.releaseAnimations()
            u.host = null
            u.hostIndex = -1
            animator.displayingNode = tb
            tb.animator = animator
        }
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
