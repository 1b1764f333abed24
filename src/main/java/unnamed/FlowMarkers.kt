package unnamed

/**
 * Marks a slot of a combine's latest values that its flow has not filled yet; null cannot serve,
 * as a flow may emit null.
 */
@JvmField
val EMPTY_MARKER: Any = object {
    override fun toString(): String = "EMPTY_MARKER"
}
