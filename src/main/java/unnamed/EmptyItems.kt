package unnamed

/** The empty list, under the name the screens start their list states with. */
object EmptyItems : List<Nothing> by emptyList() {
    @JvmStatic
    val instance: List<Nothing>
        get() = emptyList()

    @JvmField
    val INSTANCE: List<Nothing> = emptyList()

    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"
}
