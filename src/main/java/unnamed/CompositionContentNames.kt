package unnamed

import androidx.compose.runtime.AbstractApplier

/** The node CompositionContent emits: the content colour and the scope it is given, and its children. */
class ContentNode {
    @JvmField
    var contentColor: be2? = null

    @JvmField
    var scope: ah8? = null

    @JvmField
    val children = mutableListOf<ContentNode>()
}

/** The scope CompositionContent sets on its node. */
class ah8

/** The applier of ContentNode trees, the only one CompositionContent emits under. */
class ux(root: ContentNode) : AbstractApplier<ContentNode>(root) {
    override fun insertTopDown(index: Int, instance: ContentNode) = current.children.add(index, instance)

    override fun insertBottomUp(index: Int, instance: ContentNode) {}

    override fun remove(index: Int, count: Int) = current.children.remove(index, count)

    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)

    override fun onClear() = root.children.clear()
}

/** CompositionContent's node factory. */
object tg8 {
    @JvmField
    val a: () -> ContentNode = { ContentNode() }
}
