package unnamed

/** List and iterable helpers by the names the set operations and the view walk call them. */
object ListExtensions {
    /** [elements] as a collection: itself when it is one, else its items copied to a list. */
    @JvmStatic
    fun <T> asCollection(elements: Iterable<T>): Collection<T> =
        if (elements is Collection<T>) elements else elements.toList()

    /** Adds every item of [elements] to [target]; true when the target changed. */
    @JvmStatic
    fun <T> addAllTo(target: MutableCollection<in T>, elements: Iterable<T>): Boolean =
        if (elements is Collection<T>) target.addAll(elements) else {
            var changed = false
            for (item in elements) if (target.add(item)) changed = true
            changed
        }

    /** Removes and returns the last item of [list]; throws when it is empty. */
    @JvmStatic
    fun <T> removeLast(list: MutableList<T>): T {
        if (list.isEmpty()) throw NoSuchElementException("List is empty.")
        return list.removeAt(list.size - 1)
    }
}
