package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy

/*
 * The entries and maps of the app's own composition locals (LocalKey): what a provider gives a
 * local, and a map of the holders the provided entries make.
 */

/**
 * A value provided for a local (Compose's ProvidedValue): [value] (null given on purpose when
 * [explicitNull]), the [policy] of its state when [isDynamic], or a [compute] that derives it.
 * [canOverride] says whether it replaces a value the parent already gives.
 */
class ProvidedEntry(
    @JvmField val local: LocalKey,
    @JvmField val value: Any?,
    @JvmField val explicitNull: Boolean,
    @JvmField val policy: SnapshotMutationPolicy<Any?>?,
    @JvmField val compute: Function1<Any?, Any?>?,
    @JvmField val isDynamic: Boolean,
) {
    @JvmField
    var canOverride: Boolean = true

    /** The value the entry gives (null stays null). */
    fun resolvedValue(): Any? = value
}

/**
 * Builds a map of local holders over [base]: [put] sets a local's holder, [build] gives the map
 * (the base's runtime locals plus the holders put).
 */
class LocalValueMapBuilder(@JvmField var base: LocalValueMap) {
    private val holders = LinkedHashMap<LocalKey, KeyProvider>()

    fun put(key: LocalKey, holder: KeyProvider) {
        holders[key] = holder
    }

    fun build(): LocalValueMap = HolderMap(base, LinkedHashMap(holders))
}

/** A map of the app's local holders over a map of the runtime's locals. */
class HolderMap(private val base: LocalValueMap, private val holders: Map<LocalKey, KeyProvider>) : LocalValueMap {
    override fun <T> get(key: CompositionLocal<T>): T = base.get(key)

    override fun get(key: LocalKey): Any? = holders[key] ?: base.get(key)

    override fun equals(other: Any?): Boolean = other is HolderMap && other.base == base && other.holders == holders

    override fun hashCode(): Int = base.hashCode() * 31 + holders.hashCode()
}

/** The holder of a local's value, as the app's own locals (StateHolder3) name it. */
typealias LocalValueHolder = KeyProvider
