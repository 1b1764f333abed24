/*
 * Collects string-keyed values in insertion order and accepts only a fixed set of scalar, string
 * and array types, turning primitive arrays into boxed ones. build wraps the collected map in a
 * StateMap and runs IconButtonHelper.validate on it before returning.
 */
package unnamed

/**
 * Builder for [StateMap].
 *
 * Add values via [putValue]/[putAll], then call [build] to create the [StateMap].
 */
public class StateMapBuilder {
    public val values: LinkedHashMap<String, Any?> = LinkedHashMap()

    /**
     * Build the [StateMap] from the collected values.
     */
    public fun build(): StateMap {
        val stateMap = StateMap(values)
        // build can be called more than once; each call wraps the current values and validates
        // again.
        IconButtonHelper.validate(stateMap)
        return stateMap
    }

    /**
     * Adds a value to the builder under [key].
     *
     * Primitive arrays are stored as boxed arrays; values of any other unsupported type are
     * reported and not stored.
     */
    public fun putValue(value: Any?, key: String) {
        val untypedValue: Any? = if (value == null) {
            null
        } else {
            val valueClass = value::class
            when {
                // Membership uses the exact runtime class. Anything outside the set falls to the
                // primitive-array checks and then to the error branch.
                valueClass in SUPPORTED_TYPES -> value
                // Example: an IntArray of 1 and 2 is stored as an Array<Int> holding 1 and 2.
                value is BooleanArray -> value.toTypedArray()
                value is ByteArray -> value.toTypedArray()
                value is IntArray -> value.toTypedArray()
                value is LongArray -> value.toTypedArray()
                value is FloatArray -> value.toTypedArray()
                value is DoubleArray -> value.toTypedArray()
                else -> {
                    ErrorUtils.invalidArgument("Key ", key, " has invalid type ", valueClass)
                    // If invalidArgument returns, this return leaves any earlier value under key
                    // in place.
                    return
                }
            }
        }

        // A repeated key replaces the value but keeps its first insertion position in the
        // LinkedHashMap. A null value is stored as a real entry.
        values[key] = untypedValue
    }

    /**
     * Adds every entry of [map] into the builder.
     */
    public fun putAll(map: HashMap<String, *>) {
        // Entries go through putValue one at a time, in the map's own iteration order, each with
        // the same type checks.
        for (entry in map.entries) {
            putValue(entry.value, entry.key)
        }
    }

    private companion object {
        // Types that are stored without conversion.
        private val SUPPORTED_TYPES = setOf(
            Boolean::class,
            Byte::class,
            Int::class,
            Long::class,
            Float::class,
            Double::class,
            String::class,
            Array<Boolean>::class,
            Array<Byte>::class,
            Array<Int>::class,
            Array<Long>::class,
            Array<Float>::class,
            Array<Double>::class,
            Array<String>::class,
        )
    }
}
