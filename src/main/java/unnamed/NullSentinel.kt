package unnamed

/** Stands for a null value where null itself means "nothing saved" (a flow's NULL marker). */
object NullSentinel {
    @JvmField
    val NULL: Any = object {
        override fun toString(): String = "NULL"
    }
}
