package unnamed

/**
 * Argument and index checks, and the small interpolation and hashing helpers, that several
 * classes reach through one name.
 */
object InterpolationUtil {
    /** A horizontal pager restarted with these arguments (PagerBlock), composed with [composer]. */
    @JvmStatic
    fun render(
        state: androidx.compose.foundation.pager.PagerState, modifier: androidx.compose.ui.Modifier, contentPadding: ContentColors,
        pageSize: PagerPageSize, beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: SizeCalculator,
        flingBehavior: TypographySpec, userScrollEnabled: Boolean, pageNestedScrollConnection: SizeProvider,
        snapPosition: InsetsSpec, overscrollEffect: ScrollEffectNode?, pageContent: CompositionCache,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composeWith(composer, 1490457217) {
        PagerBlock(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
            flingBehavior, userScrollEnabled, pageNestedScrollConnection, snapPosition, overscrollEffect, pageContent)
    }

    /** [item]'s offset along [orientation]: y (the packed offset's low half) for vertical, else x. */
    @JvmStatic fun mainAxisOffset(item: MeasuredItem, orientation: androidx.compose.foundation.gestures.Orientation): Int =
        if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical) (item.offset and 0xFFFFFFFFL).toInt()
        else (item.offset shr 32).toInt()

    /** value, or a NullPointerException when it is null. */
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    /** value, or an IllegalArgumentException when it is null or empty. */
    @JvmStatic fun checkNotEmpty(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }

    @JvmStatic fun requireNonEmpty(value: String?): String = checkNotEmpty(value)

    /** value, or an IllegalStateException when the component it stands for was never set up. */
    @JvmStatic fun <T> requireInitialized(value: T?): T = value ?: throw IllegalStateException("Component not initialized")

    /** An IllegalArgumentException with message unless condition holds. */
    @JvmStatic fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /** An IndexOutOfBoundsException unless 0 <= index < size. */
    @JvmStatic fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /** An IndexOutOfBoundsException unless 0 <= index <= size. */
    @JvmStatic fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /** An IndexOutOfBoundsException unless 0 <= fromIndex <= toIndex <= size. */
    @JvmStatic fun checkPositionIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }

    /** The five bits of hash at shift: the branch of a hash trie node (32 ways). */
    @JvmStatic fun indexSegment(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

    /** The value fraction of the way from start to stop. */
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
