/*
 * Stores preference values in an insertion-ordered map keyed by StringValue, with a mutation flag
 * that set, setUnchecked and remove check before they touch the map. Byte arrays are copied when
 * stored and again when read back, and sets are stored as read-only copies, so later writes to a
 * caller's array or set don't reach the map. toMutablePreferences and toImmutablePreferences build
 * a fresh instance from toMap, with the flag set one way or the other.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** Preferences map keyed by [StringValue] that can be frozen against mutation. */
@Suppress("UNCHECKED_CAST")
class MutablePreferences
constructor(
    @JvmField val map: LinkedHashMap<StringValue, Any>,
    isMutable: Boolean,
) {

    constructor(isMutable: Boolean) : this(isMutable = isMutable, map = LinkedHashMap())

    @JvmField
    val mutable = MutationFlag(isMutable)

    // Returns when the flag, read as an AtomicBoolean, holds true and otherwise calls Checks.fail;
    // every write method runs this check first.
    fun assertMutable() {
        if (!(mutable.flag as AtomicBoolean).get()) {
            return
        }
        Checks.fail("Do mutate preferences once returned to DataStore.")
    }

    // Gives null for an absent key, and a stored ByteArray comes back as a copy, so writing to the
    // result leaves the preference as it was.
    fun get2(key: StringValue): Any? {
        val value = map[key]
        return if (value is ByteArray) {
            // Defensive copy of the internal state when it's a mutable ByteArray.
            value.copyOf()
        } else {
            value
        }
    }

    fun remove(key: StringValue) {
        assertMutable()
        map.remove(key)
    }

    fun toMap(): Map<StringValue, Any> {
        // Only defensive copies when it's a ByteArray
        val copy = mutableMapOf<StringValue, Any>()
        for ((stringValue, value) in map) {
            if (value is ByteArray) {
                copy[stringValue] = value.copyOf()
            } else {
                copy[stringValue] = value
            }
        }
        // The result keeps insertion order because mutableMapOf does, and later changes to this
        // object don't show in it.
        return Collections.unmodifiableMap(copy)
    }

    fun setUnchecked(key: StringValue, value: Any?) {
        assertMutable()

        // A null value deletes the key instead of being stored, since map only holds non-null
        // values.
        when (value) {
            null -> {
                remove(key)
            }

            is Set<*> -> {
                // Defensive copy and then readonly view of the set.
                val copy = value.toSet()
                map[key] = Collections.unmodifiableSet(copy)
            }

            is ByteArray -> {
                map[key] = value.copyOf()
            }

            else -> map[key] = value
        }
    }

    operator fun set(key: StringValue, value: Any?) {
        this.setUnchecked(key, value)
    }

    fun toMutablePreferences(): MutablePreferences {
        return MutablePreferences(
            isMutable = true,
            map = LinkedHashMap(this.toMap()),
        )
    }

    fun toImmutablePreferences(): MutablePreferences {
        return MutablePreferences(
            isMutable = false,
            map = LinkedHashMap(this.toMap()),
        )
    }

    override fun equals(other: Any?): Boolean {
        // Ref.
        if (other === this) return true

        // Type.
        if (other !is MutablePreferences) return false

        val otherMap = other.map
        val thisMap = this.map
        if (otherMap === thisMap) return true
        // With equal sizes, finding every key of the other map in this one is enough to show that
        // both key sets match.
        if (otherMap.size != thisMap.size) return false
        // Byte arrays are compared by content, everything else by equals.
        return otherMap.all { (key, value) ->
            val thisValue = thisMap[key]
            if (thisValue == null) {
                false
            } else if (value is ByteArray) {
                thisValue is ByteArray && value.contentEquals(thisValue)
            } else {
                value == thisValue
            }
        }
    }

    // Only values are summed, so keys and order don't count: values 3 and 5 give 8 whichever keys
    // hold them. contentHashCode keeps byte arrays in line with equals.
    override fun hashCode(): Int {
        var hashCode = 0
        for ((_, value) in this.map) {
            val entryHashCode = if (value is ByteArray) value.contentHashCode() else value.hashCode()
            hashCode += entryHashCode
        }
        return hashCode
    }

    // Prints one entry per line, indented two spaces, and shows byte arrays by their elements.
    override fun toString() =
        this.map.entries.joinToString(prefix = "{\n", postfix = "\n}", separator = ",\n") {
            "  ${it.key} = " +
                if (it.value is ByteArray) {
                    (it.value as ByteArray).contentToString()
                } else {
                    it.value.toString()
                }
        }
}
