/*
 * Supplies value holders for a local key. The default holder is built lazily from the constructor
 * function, and each provided entry is matched against the previous holder, which is reused when
 * it still fits.
 */
package unnamed

abstract class StateHolder3(function: () -> Any?) : LocalKey {
    val holder = LazyDefaultHolder(function)

    open val current: LocalValueHolder
        get() = holder

    fun derived(function: (Any?) -> Any?): ProvidedEntry {
        return ProvidedEntry(this, null, false, null, function, false)
    }

    fun resolve(entry: ProvidedEntry, current: LocalValueHolder): LocalValueHolder {
        // Reuse the current holder while it still fits the entry
        val result = when (current) {
            is DynamicValueHolder -> {
                // A dynamic holder is kept and its state updated in place with the entry's
                // resolved value; a non-dynamic entry cannot reuse it.
                if (entry.isDynamic) {
                    current.state.value = entry.resolvedValue()
                    current
                } else {
                    null
                }
            }
            is FixedValueHolder -> {
                // A fixed holder is kept only for a non-dynamic entry that has a value or an
                // explicit null and resolves equal to the held value, so providing the same value
                // twice keeps one holder.
                if ((entry.explicitNull || entry.value != null) && !entry.isDynamic && entry.resolvedValue() == current.value) {
                    current
                } else {
                    null
                }
            }
            is ComputedHolder -> {
                if (entry.compute === current.compute) {
                    current
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        // When nothing fits, a dynamic entry gets a fresh state using its own policy or the
        // default one. Any other entry gets a computed holder if it has a compute function, else a
        // fixed holder.
        return result ?: if (entry.isDynamic) {
            val value = entry.value
            val policy = entry.policy
            val statePolicy = policy ?: Alignments.defaultPolicy
            val state = ParcelableMutableState(value, statePolicy)
            DynamicValueHolder(state)
        } else {
            val compute = entry.compute
            val holder = if (compute != null) {
                ComputedHolder(compute)
            } else {
                val value = entry.resolvedValue()
                FixedValueHolder(value)
            }
            holder
        }
    }

    abstract fun createEntry(value: Any?): ProvidedEntry

    override fun defaultHolder(): KeyProvider = current

    /**
     * With no previous holder, the lazy default holder is the one the entry is compared against.
     */
    override fun updatedHolder(entry: ProvidedEntry, previous: KeyProvider?): KeyProvider = resolve(entry, previous ?: holder)
}
