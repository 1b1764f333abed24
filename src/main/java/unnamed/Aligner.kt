package unnamed

/**
 * Places a box of a size within a space (both packed IntSizes) for a layout direction, as Compose's
 * Alignment does; gives the box's packed IntOffset within the space.
 */
interface Aligner {
    fun align(size: Long, space: Long, layoutDirection: ImageMetadata): Long
}
