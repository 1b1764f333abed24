/*
 * Mutable builder for an insertion-ordered map. Entries sit in d as y85 links, b and c hold the
 * first and last keys, and a caches the map returned by the last build(). Every change clears a,
 * so build() hands back that cached map until the contents change.
 */
package unnamed

// Keys are chained through y85 entries (value, previous key, next key); NodeSetterKeys.y marks either end of the chain
class zr6(map: yr6) : s2(0), wr6 {
    /**
     * Result of the last build(); set to null by each change so the next build() makes a new map.
     */
    @JvmField
    var a: yr6? = map

    /**
     * First key in insertion order, or NodeSetterKeys.y after clear().
     */
    @JvmField
    var b: Any? = map.d

    @JvmField
    var c: Any? = map.e

    @JvmField
    val d: jr6 = jr6(map.f)

    override fun containsKey(key: Any?): Boolean = d.containsKey(key)

    override fun d(): Int = d.d()

    override fun get(key: Any?): Any? = (d[key] as y85?)?.a

    /**
     * Replacing a value keeps the key's links, so its position is unchanged; an === equal value
     * returns early and leaves a as it was. New keys are appended. With A then B, A becomes (vA,
     * y, B), B becomes (vB, A, y), and c becomes B.
     */
    override fun put(key: Any?, value: Any?): Any? {
        val y = NodeSetterKeys.y
        val d = this.d
        val oldValue = d[key] as y85?
        if (oldValue != null) {
            val outcome = oldValue.a
            if (outcome === value) return value

            a = null
            d.put(key, y85(value, oldValue.b, oldValue.c))
            return outcome
        }
        a = null
        if (isEmpty()) {
            b = key
            c = key
            d.put(key, y85(value, y, y))
            return null
        }
        val lastKey = c
        val topValue = d.get(lastKey)!! as y85
        d.put(lastKey, y85(topValue.a, topValue.b, key))
        d.put(key, y85(value, lastKey, y))
        this.c = key
        return null
    }

    /**
     * Removing the first key moves b to its successor, and removing the last moves c to its
     * predecessor. Removing A from A, B leaves B as (vB, y, y), with b and c both B. A missing key
     * returns null and leaves a untouched.
     */
    override fun remove(key: Any?): Any? {
        val d = this.d
        val newValue = d.remove(key) as y85? ?: return null
        val nextKey = newValue.c
        val previousKey = newValue.b
        a = null
        val y = NodeSetterKeys.y

        if (previousKey !== y) {
            val predData = d.get(previousKey)!! as y85
            d.put(previousKey, y85(predData.a, predData.b, nextKey))
        } else {
            b = nextKey
        }

        if (nextKey !== y) {
            val succData = d.get(nextKey)!! as y85
            d.put(nextKey, y85(succData.a, previousKey, succData.c))
        } else {
            c = previousKey
        }

        return newValue.a
    }

    /**
     * Compares values with ==, while put's early return uses ===.
     */
    override fun remove(key: Any?, value: Any?): Boolean {
        val data = d[key] as y85?
        if (data != null && data.a == value) {
            remove(key)
            return true
        }
        return false
    }

    override fun clear() {
        val d = this.d
        if (!d.isEmpty()) {
            a = null
        }
        d.clear()
        c = NodeSetterKeys.y
        b = c
    }

    override fun a(): Set<*> = nr6(this, 1)

    /**
     * Maps of the four related types are compared through d.c.g with an fr6 argument. Any other
     * Map is checked entry by entry with bo4.y after the size check.
     */
    override fun equals(other: Any?): Boolean {
        if (other !== this) {
            if (other is Map<*, *>) {
                val d = this.d
                if (d.d() == other.size) {
                    if (other is yr6) {
                        return d.c.g(other.f.d, fr6(12, 0.toByte()))
                    }
                    if (other is zr6) {
                        return d.c.g(other.d.c, fr6(13, 0.toByte()))
                    }
                    if (other is gr6) {
                        return d.c.g(other.d, fr6(14, 0.toByte()))
                    }
                    if (other is jr6) {
                        return d.c.g(other.c, fr6(15, 0.toByte()))
                    }
                    if (d() == other.size) {
                        if (other.isEmpty()) {
                            return true
                        }
                        for (entry in other.entries) {
                            if (!bo4.y(this, entry)) {
                                return false
                            }
                        }
                        return true
                    }
                    Errors2.k("Failed requirement.")
                    return false
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = entries.hashCode()

    override fun c(): Set<*> = vk5(this, 2)

    override fun e(): Collection<*> = wk5(this, 3)

    override fun build(): xr6 {
        val a = this.a
        if (a != null) {
            return a
        }
        val hashMap = d.build()
        return yr6(b, c, hashMap).also { this.a = it }
    }
}
