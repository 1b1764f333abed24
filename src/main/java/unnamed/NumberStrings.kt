package unnamed

/** Number-to-text helpers. */
object NumberStrings {
    /** The value read as unsigned 64 bits, written in the given radix. */
    @JvmStatic
    fun unsignedToString(radix: Int, value: Long): String = java.lang.Long.toUnsignedString(value, radix)
}
