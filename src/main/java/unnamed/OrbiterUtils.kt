package unnamed

/** The orbiter helpers as classes call them. */
object OrbiterUtils {
    /** An orbiter offset type as its toString prints it. */
    @JvmStatic
    fun orbiterOffsetToString(i: Int): String = unnamed.orbiterOffsetToString(i)
}
