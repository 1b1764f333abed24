/*
 * Yields the owner's state() for any id except 0, which yields its current value.
 */
package unnamed

class ModelStateGetter(
    private val owner: StateViewModel,
    private val id: Int
) :
    () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            0 -> owner.state().value
            1 -> owner.state()
            else -> owner.state()
        }
}
