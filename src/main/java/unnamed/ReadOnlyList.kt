package unnamed

/**
 * Adds no members to List; it keeps the element type covariant under a separate type name.
 */
interface ReadOnlyList<out E> : kotlin.collections.List<E>
