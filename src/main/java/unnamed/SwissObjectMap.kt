/*
 * Implements an open-addressing map from object keys to int values in the Swiss-table style. A
 * LongArray packs eight control bytes per long, one per slot: 128 marks empty, 254 deleted, 255
 * the end sentinel, and values below 128 a full slot's 7-bit hash tag. Lookups scan eight control
 * bytes at once, compare keys only where the tag matches, and stop at a group containing an empty
 * byte. findOrInsertSlot reserves a slot but leaves the key and value to the caller, which is why
 * putAt follows it.
 */
package unnamed

import java.util.Arrays

class SwissObjectMap @JvmOverloads constructor(capacity: Int = 6) : BaseMap() {

    @JvmField
    var growthLeft: Int = 0

    init {
        control = SwissTables.EMPTY_CONTROL
        slots = EmptyArrays.OBJECTS
        values = IntArrays.EMPTY
        require(capacity >= 0) { "Capacity must be a positive value." }
        allocate(SwissTables.capacityToSlots(capacity))
    }

    fun clear() {
        size = 0

        val control = this.control
        if (control !== SwissTables.EMPTY_CONTROL) {
            // Resets every control byte to the same pattern allocate writes, including the
            // trailing copy of the first group.
            Arrays.fill(control, -9187201950435737472L)
            val index = capacity shr 3
            // The byte at index capacity goes back to 255, which neither the empty test nor the
            // stop test matches, so a scan never picks that index, which has no slot.
            val mask = 0xFFL shl ((capacity and 7) shl 3)

            control[index] = control[index] and mask.inv() or mask
        }

        Arrays.fill(slots, 0, capacity, null)

        growthLeft = SwissTables.capacityToGrowth(capacity) - size
    }

    /**
     * Returns the first slot along the lookup probe sequence whose byte is empty or deleted; it
     * loops until it finds one, so the table must hold at least one such byte.
     */
    fun findFirstEmpty(hash: Int): Int {
        val cap = capacity
        var index = hash and cap

        var step = 0

        while (true) {
            val control = this.control
            val offset = index shr 3
            val shift = index and 7 shl 3

            val first = control[offset] ushr shift
            // Reads eight bytes from any index by joining one long's tail with the next long's
            // head; mask is 0 when shift is 0, because the JVM takes shift counts modulo 64 and
            // shl 64 would not clear the next long.
            val mask = -shift.toLong() shr 63
            val second = (control[offset + 1] shl
                    (64 - shift) and mask)

            val group = first or second
            // Keeps bytes with the top bit set and the lowest bit clear, which matches 128 and 254
            // but not 255 or a tag.
            val empty = group and
                    (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L

            if (empty != 0L) {
                // Trailing zeros divided by eight give the byte offset; a match in the third byte
                // has 23 trailing zeros, so the offset is 2.
                return (index + (java.lang.Long.numberOfTrailingZeros(empty) shr 3)) and cap
            }

            // The stride grows by eight each round, so group starts lie 0, 8, 24, 48 slots past
            // the first, wrapped by the capacity mask.
            step += 8
            index = index + step and cap
        }
    }

    /**
     * Returns the slot of an equal key, or the inverse, always negative, of a newly reserved slot
     * whose control byte already holds the tag but whose key and value are unwritten.
     */
    fun findOrInsertSlot(key: Any?): Int {
        // Scrambles the hash, with null counting as 0; the bits above the low seven choose the
        // probe start, and the low seven form a tag of at most 127 that never collides with the
        // markers.
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val rehash = hashCode xor (hashCode shl 16)
        val probeHash = rehash ushr 7
        val tag = rehash and 127
        val cap = this.capacity
        var index = probeHash and cap
        var range = 0

        while (true) {
            val control = this.control
            val offset = index shr 3
            val shift = index and 7 shl 3

            var value = control[offset] ushr shift
            val mask = -shift.toLong() shr 63
            val shiftedValue = (control[offset + 1] shl (64 - shift) and mask)
            value = value or shiftedValue

            val tagBits = tag.toLong()
            // Zero-byte test: a byte equal to the tag becomes 0 after the XOR, and the
            // subtract-and-mask step flags it; false hits are removed by the key comparison below.
            var flag = value xor (tagBits * 72340172838076673L)
            flag = flag.inv() and (flag - 72340172838076673L)
            flag = flag and -0x7f7f7f7f7f7f7f80L

            while (flag != 0L) {
                val newOffset = (java.lang.Long.numberOfTrailingZeros(flag) shr 3)
                val newIndex = (index + newOffset) and cap

                if (this.slots[newIndex] == key) {
                    return newIndex
                }
                flag = flag and flag - 1L
            }

            // A byte with the top bit set and bit 1 clear matches 128 but not 254 or 255, so the
            // group has a truly empty slot and the key is absent.
            if (((value.inv() shl 6) and value and -0x7f7f7f7f7f7f7f80L) != 0L) {
                var position = findFirstEmpty(probeHash)

                // No growth left and the chosen slot is not a deleted one: make room first
                if (this.growthLeft == 0 &&
                    (this.control[position shr 3] shr (position and 7 shl 3) and 0xFFL) != 254L
                ) {
                    val currentCapacity = this.capacity
                    // Capacity 15 with 11 entries gives 352 ≤ 375 and rehashes in place; with 12
                    // entries, 384 > 375 and the table grows. Tables of 8 or fewer slots never
                    // rehash in place.
                    if (currentCapacity > 8 &&
                        java.lang.Long.compareUnsigned(size.toLong() * 32L, currentCapacity.toLong() * 25L) <= 0
                    ) {
                        // Table is at most 25/32 full: drop deleted slots in place
                        val metadata = this.control
                        val keyArray = this.slots
                        val valueArray = this.values
                        val groupCount = currentCapacity + 7 shr 3
                        for (group in 0 until groupCount) {
                            // Per byte, a byte with the top bit set becomes 128 and a full byte
                            // becomes 254, so deleted slots are freed and every entry is queued
                            // for replacement.
                            val high = metadata[group] and -0x7f7f7f7f7f7f7f80L
                            metadata[group] = -0x0101010101010102L and (high.inv() + (high ushr 7))
                        }
                        val lastIndex = metadata.lastIndex
                        val beforeLast = lastIndex - 1
                        // For these capacities the top byte of this long is index capacity, so the
                        // sentinel is restored before the first group's copy is refreshed.
                        metadata[beforeLast] = metadata[beforeLast] and 0xFFFFFFFFFFFFFFL or -0x0100000000000000L
                        metadata[lastIndex] = metadata[0]

                        var i = 0
                        while (i != currentCapacity) {
                            val groupIndex = i shr 3
                            val groupValue = metadata[groupIndex]
                            val slotShift = i and 7 shl 3
                            val slotTag = groupValue shr slotShift and 0xFFL
                            if (slotTag == 128L || slotTag != 254L) {
                                i++
                                continue
                            }

                            val element = keyArray[i]
                            val elementHashCode = (element?.hashCode() ?: 0) * -862048943
                            val elementHash = elementHashCode xor (elementHashCode shl 16)
                            val elementProbe = elementHash ushr 7
                            val target = findFirstEmpty(elementProbe)
                            val start = elementProbe and currentCapacity

                            // Already in the right group: just restore its tag
                            if ((target - start and currentCapacity) / 8 == (i - start and currentCapacity) / 8) {
                                metadata[groupIndex] = (elementHash and 127).toLong() shl slotShift or
                                        (metadata[groupIndex] and (255L shl slotShift).inv())
                                metadata[metadata.size - 1] = metadata[0] and 0xFFFFFFFFFFFFFFL or Long.MIN_VALUE
                                i++
                                continue
                            }

                            val targetGroup = target shr 3
                            val targetValue = metadata[targetGroup]
                            val targetShift = target and 7 shl 3
                            // An empty target takes the entry, and the old slot becomes empty.
                            if ((targetValue shr targetShift and 0xFFL) == 128L) {
                                metadata[targetGroup] = (255L shl targetShift).inv() and targetValue or
                                        ((elementHash and 127).toLong() shl targetShift)
                                metadata[groupIndex] = metadata[groupIndex] and (255L shl slotShift).inv() or
                                        (128L shl slotShift)
                                keyArray[target] = keyArray[i]
                                keyArray[i] = null
                                valueArray[target] = valueArray[i]
                                valueArray[i] = 0
                            } else {
                                // A target still marked 254 swaps entries with slot i; the target
                                // gets its tag while slot i stays 254, so the swapped-in entry is
                                // placed on the next pass.
                                metadata[targetGroup] = (elementHash and 127).toLong() shl targetShift or
                                        ((255L shl targetShift).inv() and targetValue)
                                val swapKey = keyArray[target]
                                keyArray[target] = keyArray[i]
                                keyArray[i] = swapKey
                                val swapValue = valueArray[target]
                                valueArray[target] = valueArray[i]
                                valueArray[i] = swapValue
                                // Revisit this slot, it now holds the swapped element
                                i--
                            }
                            metadata[metadata.size - 1] = metadata[0] and 0xFFFFFFFFFFFFFFL or Long.MIN_VALUE
                            i++
                        }
                        this.growthLeft = SwissTables.capacityToGrowth(this.capacity) - size
                    } else {
                        // Grow the table and reinsert every full slot
                        val newCapacity = SwissTables.nextCapacity(this.capacity)
                        val oldControl = this.control
                        val oldSlots = this.slots
                        val oldValues = this.values
                        val oldCapacity = this.capacity
                        allocate(newCapacity)
                        val newControl = this.control
                        val newSlots = this.slots
                        val newValues = this.values
                        val newCap = this.capacity

                        for (i in 0 until oldCapacity) {
                            // Only full bytes, those below 128, are reinserted.
                            if ((oldControl[i shr 3] shr (i and 7 shl 3) and 0xFFL) < 128L) {
                                val element = oldSlots[i]
                                val elementHashCode = (element?.hashCode() ?: 0) * -862048943
                                val elementHash = elementHashCode xor (elementHashCode shl 16)
                                val pos = findFirstEmpty(elementHash ushr 7)
                                val posOffset = pos shr 3
                                val posShift = pos and 7 shl 3
                                val updated = newControl[posOffset] and (255L shl posShift).inv() or
                                        ((elementHash and 127).toLong() shl posShift)
                                newControl[posOffset] = updated
                                // Also writes the long to the trailing-copy index: with capacity 7
                                // and pos 3, ((3 - 7) and 7) + 7 = 11, and 11 shr 3 = 1.
                                // First-group slots land on the copy; all other slots land on
                                // their own long.
                                newControl[((pos - 7 and newCap) + (newCap and 7)) shr 3] = updated
                                newSlots[pos] = element
                                newValues[pos] = oldValues[i]
                            }
                        }
                    }
                    position = findFirstEmpty(probeHash)
                }

                this.size++

                val table = this.control
                val slotOffset = position shr 3
                val slotValue = table[slotOffset]
                val slotShift = position and 7 shl 3
                // Only a previously empty slot consumes growth; reusing a deleted one does not.
                this.growthLeft -= if ((slotValue shr slotShift and 0xFFL) == 128L) 1 else 0

                val currentCapacity = this.capacity
                val updated = slotValue and (255L shl slotShift).inv() or (tagBits shl slotShift)
                table[slotOffset] = updated
                table[((position - 7 and currentCapacity) + (currentCapacity and 7)) shr 3] = updated

                return position.inv()
            }
            range += 8
            index = (index + range) and cap
        }
    }

    /**
     * Uses a floor of 7 slots, or 0 for none. It allocates one control byte per slot, plus a
     * sentinel and an eight-byte copy of the first group, rounded to whole longs: capacity 7 gives
     * 16 bytes (two longs) and capacity 15 gives three longs.
     */
    fun allocate(newCapacity: Int) {
        val calculatedCapacity = if (newCapacity > 0) {
            val slotCapacity = SwissTables.capacityToSlotsFloor(newCapacity)
            maxOf(7, slotCapacity)
        } else 0

        capacity = calculatedCapacity

        control = if (calculatedCapacity == 0) {
            SwissTables.EMPTY_CONTROL
        } else {
            (calculatedCapacity + 15 and 7.inv()).shr(3).let { size ->
                LongArray(size).apply {
                    Arrays.fill(this, 0, size, -9187201950435737472L)
                }
            }
        }.apply {
            val sentinelIndex = (calculatedCapacity shr 3)
            val sentinelValue = this[sentinelIndex]
            val sentinelMask = (0xFFL shl (calculatedCapacity and 7 shl 3))

            this[sentinelIndex] = (sentinelValue and sentinelMask.inv()) or sentinelMask
        }

        growthLeft = SwissTables.capacityToGrowth(capacity) - size

        slots = arrayOfNulls(calculatedCapacity)
        values = IntArray(calculatedCapacity)
    }

    /**
     * Writes 254 rather than empty, so probes for keys stored beyond this slot keep going; the
     * value is left in place.
     */
    fun markDeleted(index: Int) {
        size--

        val cap = capacity
        val controlIndex = (index shr 3)
        val shift = (index and 7 shl 3)

        val controlValue = control[controlIndex]
        val clearedMask = controlValue and ((255L shl shift).inv())
        val markedValue = 254L shl shift

        val precedingIndex = (index - 7 and cap) + (cap and 7)
        control[(precedingIndex shr 3)] = clearedMask or markedValue

        control[controlIndex] = clearedMask or markedValue

        slots[index] = null
    }

    /**
     * Inserts or overwrites: a non-negative index means an existing key, an inverted one a new
     * slot, and either way the key and value are stored.
     */
    fun putAt(value: Int, key: Any?) {
        var i = findOrInsertSlot(key)
        if (i < 0) {
            i = i.inv()
        }
        slots[i] = key
        values[i] = value
    }
}
