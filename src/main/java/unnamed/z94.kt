package unnamed

/**
 * The read-only list the screens hand to lazy lists and count rows (a preset list, a category
 * list): the same thing as [ReadOnlyList], under the name the lowered files cast to. Every
 * read-only list the files make (ReadOnlyListView) is one.
 */
interface z94<out E> : ReadOnlyList<E>
