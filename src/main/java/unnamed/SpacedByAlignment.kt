package unnamed

/**
 * Where a spaced arrangement made without an alignment of its own (Compose's spacedBy(space))
 * puts the room its children leave over, the case picked by [kind]:
 * - 14: at the start, as Alignment.Start places a child of size 0 in that room.
 */
class SpacedByAlignment(@JvmField val kind: Int) : SpaceAlignment {
    override fun align(size: Int, layoutDirection: ImageMetadata): Int = when (kind) {
        14 -> Alignments.start.measure(0, size, layoutDirection)
        else -> throw IllegalStateException("SpacedByAlignment has no case $kind")
    }

    override fun equals(other: Any?): Boolean = other is SpacedByAlignment && other.kind == kind

    override fun hashCode(): Int = kind
}
