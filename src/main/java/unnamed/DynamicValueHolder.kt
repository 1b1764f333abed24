/*
 * Supplies the current value of the wrapped state and ignores the map it is passed.
 */
package unnamed

data class DynamicValueHolder(
    val state: ParcelableMutableState,
) : KeyProvider {
    override fun value(compositionContext: LocalValueMap): Any? = state.value
}
