package unnamed

/*
 * The parts of a lazy list's items(list) call that ContentLambda2's list-items branch hands to
 * LazyListScope.items besides the content: the item key, the key by index and the content type.
 */

/** The key the caller gives an item ([kind]): 2 (LambdaDispatcher3's list) and 4 the entry's text (the chip row's), 8 a duration's label, 18 a tool's type. */
class ItemKeyFactory(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        2, 4 -> item.toString()
        8 -> (item as DurationOption).labelRes
        18 -> (item as ToolState).type
        else -> throw IllegalArgumentException("No item key of kind $kind")
    }
}

/** The key of the item at an index ([kind] 9, 13, 16, 18): [key] of the entry of [items] there. */
class ItemKeyLambda(
    @JvmField val kind: Int,
    @JvmField val key: (Any?) -> Any,
    @JvmField val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        9, 13, 16, 18 -> key(items[index])
        else -> throw IllegalArgumentException("No item key of kind $kind")
    }
}

/**
 * The content type of the item at an index ([kind]): 2, 4, 9, 10 and 11 are items' default content
 * type of the entry of [items] there, which is none (null).
 */
class ItemTypeLambda(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        2, 4, 9, 10, 11 -> {
            items[index]
            null
        }
        else -> throw IllegalArgumentException("No content type of kind $kind")
    }
}
