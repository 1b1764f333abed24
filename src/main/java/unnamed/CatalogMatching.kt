package unnamed

/**
 * Names as the catalog matches them to files: a file path or a display name becomes its base name
 * without extension, in lower case, with spaces and dashes as underscores ("Clear Blue" and
 * ".../clear-blue.jpg" both give "clear_blue"). A thumbnail's "thumbnail_" prefix is not part of
 * its key, so a thumbnail has the key of the file it shows.
 */
object NameKeys {
    @JvmStatic
    fun normalize(name: String): String =
        name.substringAfterLast('/').substringBeforeLast('.').trim().lowercase()
            .replace(' ', '_').replace('-', '_')

    @JvmStatic
    fun key(name: String): String = name.removePrefix("thumbnail_")
}

/** Files by their key; of two files with one key the last wins. */
object ResourceIndex {
    @JvmStatic
    fun toMap(paths: List<String>): Map<String, String> =
        paths.associateBy { NameKeys.key(NameKeys.normalize(it)) }
}

/** Other file names of skies, by the sky's key; no bundled sky is filed under another name. */
object SkyAliases {
    @JvmField
    val byName: Map<String, String> = emptyMap()
}

/** Resolved effects in catalog order: 3 by their category's order, 4 by their order in it. */
class MatchOrdering(val kind: Int) : Comparator<ResolvedEffectDomainEntity> {
    override fun compare(a: ResolvedEffectDomainEntity, b: ResolvedEffectDomainEntity): Int = when (kind) {
        3 -> a.item.order.compareTo(b.item.order)
        else -> a.entry.order.compareTo(b.entry.order)
    }
}

/** Comparators applied one after the other. */
object ComparatorChains {
    @JvmStatic
    fun <T> of(first: Comparator<in T>, second: Comparator<in T>): Comparator<T> =
        Comparator { a, b -> first.compare(a, b).let { if (it != 0) it else second.compare(a, b) } }
}

/** The non-null elements of an array as a list. */
object ListSupport {
    @JvmStatic
    fun <T : Any> fromArray(elements: Array<out T?>): List<T> = elements.filterNotNull()
}

object ArraySupport {
    @JvmStatic
    fun <T : Any> toList(elements: Array<out T?>): List<T> = elements.filterNotNull()
}
