package unnamed

/** The orbiter helpers as classes call them. */
object OrbiterUtils {
    /**
     * An orbiter offset type as its toString prints it (as LuminarUtils' orbiterOffsetToString
     * does; that file does not compile yet).
     */
    @JvmStatic
    fun orbiterOffsetToString(i: Int): String = "OrbiterOffsetType(value=$i)"
}
