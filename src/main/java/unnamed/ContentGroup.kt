/*
 * Holds a named group of shapes together with its position, size, padding, spacing, scale and
 * placed items, and iterates over those shapes through GroupIterator. Equality compares every
 * property declared here. The hash combines the same properties in the same order, each step
 * multiplying by 31, so groups that compare equal on these properties hash alike.
 */
package unnamed

class ContentGroup(
    val name: String,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val padding: Float,
    val spacing: Float,
    val scale: Float,
    val items: List<PlacedItem>,
    children: ArrayList<Content.Shape>
) : ItemBase(), Iterable<Content.Shape> {
    /**
     * The caller's ArrayList is stored as a read-only List reference to the same object, so later
     * changes made through that ArrayList show up here and in equality.
     */
    val children: List<Content.Shape> = children

    override fun iterator(): Iterator<Content.Shape> {
        return GroupIterator(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ContentGroup) return false
        val that = other
        if (name != that.name) return false
        if (x != that.x || y != that.y || width != that.width || height != that.height || padding != that.padding || spacing != that.spacing || scale != that.scale) {
            return false
        }
        if (items != that.items) return false
        return children == that.children
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}
