/*
 * Marks a covariant Set, adding no members of its own.
 */
package unnamed

interface ReadOnlySet<out E> : Set<E>, Collection<E>
