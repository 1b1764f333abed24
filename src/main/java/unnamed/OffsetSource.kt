package unnamed

/** Gives an offset that moves (a packed Offset: two floats, x in the high 32 bits); unspecified when none is known yet. */
interface OffsetSource {
    /** The offset now. */
    fun current(): Long
}
