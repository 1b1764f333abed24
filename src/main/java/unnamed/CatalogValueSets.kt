package unnamed

import java.util.Collections

/*
 * The lists that kinds 0 to 2 of ResultMappingLambda merge: a catalog list, the statuses of the
 * prime packs, and the prime items of the skies, filters and presets catalogs that the list shows
 * ahead of its own items while their packs are not all installed.
 */

/** The continuation a lowered suspend lambda is built with and resumes. */
typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>

/** A lambda of four parameters (a lowered suspend lambda of three, its continuation counted). */
typealias QuadFunction = Function4<Any?, Any?, Any?, Any?, Any?>

/** One value of a catalog list. */
typealias ItemValue = Any

/** A catalog list, or the list of the prime packs' statuses. */
typealias ValueList = List<Any?>

/** The value an item of a prime set adds to a catalog list: the item itself. */
val CatalogItem.value: ItemValue? get() = this

object ListChecks {
    /** Whether every status of [list] is [Installed], so no pack is missing. */
    @JvmStatic
    fun matchesAll(list: ValueList): Boolean = list.all { it == Installed }
}

object ResultValues {
    /** The merged list as the flow hands it on: a copy that cannot be changed. */
    @JvmStatic
    fun wrap(list: List<Any?>): List<Any?> = Collections.unmodifiableList(ArrayList(list))
}

/** The prime items of the skies catalog, as the catalog registers them. */
object PrimaryItemSet {
    @JvmField
    val items: MutableList<CatalogItem> = Collections.synchronizedList(ArrayList())
}

/** The prime items of the filters catalog, as the catalog registers them. */
object SecondaryItemSet {
    @JvmField
    val items: MutableList<CatalogItem> = Collections.synchronizedList(ArrayList())
}

/** The prime items of the presets catalog, as the catalog registers them. */
object TertiaryItemSet {
    @JvmField
    val items: MutableList<CatalogItem> = Collections.synchronizedList(ArrayList())
}
