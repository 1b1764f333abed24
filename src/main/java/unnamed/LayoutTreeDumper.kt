/*
 * Renders an EntityBinding tree as indented text, one line per binding followed by one line per
 * node in its chain, recursing into children with one more level of depth.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

object LayoutTreeDumper {

    @JvmField
    val idCounter = AtomicInteger(0)

    @JvmField
    val unitState = ButtonStyles.createFloatState(1.0f)

    @JvmStatic
    fun dumpTree(binding: EntityBinding, depth: Int): String {
        val sb = StringBuilder()
        val indent = kotlin.text.c.l(depth, "  ")
        sb.append("$indent|-$binding\n")
        var next: LayoutNode3? = binding.chain.head as LayoutNode3?
        while (next != null && next != (binding.chain.tail as ChainEndNode?)) {
            sb.append(indent + "  *-" + next + "\n")
            next = next.child
        }
        for (child in binding.children as ArrayList<EntityBinding>) {
            sb.append(dumpTree(child, depth + 1))
        }
        // Only the outermost call strips the final character, which is the trailing newline, so
        // nested results keep theirs when they are joined.
        if (depth == 0 && sb.length > 0) {
            var lastIndex = sb.length - 1
            if (lastIndex < 0) lastIndex = 0
            StringUtils.deleteAt(sb, lastIndex)
        }
        return sb.toString()
    }
}
