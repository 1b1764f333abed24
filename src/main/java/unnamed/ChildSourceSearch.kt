/*
 * Walks a tree of SourceInfo nodes depth first for a target SourceLocation and appends a
 * SourceInfoMarker to children for each node on the path once it is found, so the markers run from
 * the deepest node outward.
 */
package unnamed

abstract class ChildSourceSearch {
    val children = ArrayList<Any>()

    fun searchSourceTree(key: Int, sourceInfo: SourceInfo, target: Any?): Boolean {
        val sourceChildren = sourceInfo.children
        // A node without children counts as a match and records a marker under the caller's key.
        if (sourceChildren == null) {
            addMarker(key, sourceInfo, null)
            return true
        }
        val childCount = sourceChildren.size
        for (index in 0 until childCount) {
            val child = sourceChildren[index]
            if (child is SourceLocation) {
                if (child == target) {
                    addMarker(0, sourceInfo, child)
                    return true
                }
            } else if (child is SourceInfo) {
                if (searchSourceTree(key, child, target)) {
                    // Markers are added as the recursion unwinds, so the top-level node's marker
                    // is appended last.
                    addMarker(0, sourceInfo, child)
                    return true
                }
            } else {
                ExceptionThrower.raise(child, "Unexpected child source info ")
                return false
            }
        }
        return false
    }

    fun addMarker(key: Int, sourceInfo: SourceInfo, data: Any?) {
        val marker: SourceInfoMarker = SourceInfoMarker(key, null, data)
        children.add(marker)
    }

    fun addWhenSentinel(key: Int, value: Any?, sourceInfo: SourceInfo, data: Any?) {
        if (value != EmptySlot.VALUE) {
            return
        }
        addMarker(key, sourceInfo, null)
    }
}
