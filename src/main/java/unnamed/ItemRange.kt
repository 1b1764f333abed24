/*
 * Immutable span from start to end carrying an item and a tag, whose equality and hash both cover
 * all four fields.
 */
package unnamed

/**
 * An item spanning the positions from [start] to [end], together with a tag.
 */
class ItemRange(
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val item: Any?,
    @JvmField val tag: String,
) {
    init {
        // Equal bounds pass, so start == end is a valid empty span; only start greater than end is
        // rejected.
        if (!(start <= end)) {
            ArgumentErrors.throwIllegalArgument("Reversed range is not supported")
        }
    }

    /**
     * Takes the item first and leaves the tag empty.
     */
    constructor(item: Any?, start: Int, end: Int) : this(start, end, item, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemRange) {
            return false
        }
        if (item != other.item) {
            return false
        }
        if (start != other.start) {
            return false
        }
        if (end != other.end) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds item, then start, then end with multiplier 31 and adds the tag's hash, covering
        // the same fields that equals compares.
        val itemHash = (item?.hashCode() ?: 0) * 31
        val withStart = IntHashing.mix(start, itemHash, 31)
        val withEnd = IntHashing.mix(end, withStart, 31)
        return tag.hashCode() + withEnd
    }

    override fun toString(): String {
        return "Range(item=$item, start=$start, end=$end, tag=$tag)"
    }

    companion object {
        /**
         * Copies [range]; bit 1 of [mask] keeps its item instead of [item], bit 4 keeps its end instead of [end].
         */
        @JvmStatic
        fun copyRange(range: ItemRange, item: RangeItem?, end: Int, mask: Int): ItemRange {
            val newItem = if ((mask and 1) != 0) range.item else item
            // start and tag are always copied from range, whatever mask holds.
            val start = range.start
            val newEnd = if ((mask and 4) != 0) range.end else end
            val tag = range.tag
            return ItemRange(start, newEnd, newItem, tag)
        }
    }
}
