package unnamed

class ULong(val data: Long) : Comparable<ULong> {

    companion object {}

    // Flipping the sign bit makes signed comparison order the values as unsigned.
    override operator fun compareTo(other: ULong): Int =
        (data xor Long.MIN_VALUE).compareTo(other.data xor Long.MIN_VALUE)

    override fun equals(other: Any?): Boolean = other is ULong && data == other.data

    override fun hashCode(): Int = data.hashCode()

    /**
     * Prints as unsigned decimal, so data of -1 shows as 18446744073709551615.
     */
    override fun toString(): String = NumberStrings.unsignedToString(10, data)
}
