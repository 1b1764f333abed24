package unnamed

/** One command of a vector path's data: its letter and its numbers. */
class PathCommand(@JvmField var type: Char, @JvmField val params: FloatArray) {
    /** A copy of [other] whose numbers are its own. */
    constructor(other: PathCommand) : this(other.type, other.params.copyOf())
}
