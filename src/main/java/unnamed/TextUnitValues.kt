package unnamed

/** Packed text units (Compose's TextUnit as a Long), under the names the text style copies use (see ug9). */
object TextUnitValues {
    /** The unspecified text unit. */
    @JvmField
    val UNSPECIFIED: Long = ug9.c

    /** Whether two packed text units are the same. */
    @JvmStatic
    fun equalsRaw(first: Long, second: Long): Boolean = ug9.a(first, second)
}
