/*
 * Equality follows the wrapped value; the hash is the value's hash times 31.
 */
package unnamed

class ValueWrapper(
    val value: ValueType,
) : ValueSource {

    override fun equals(other: Any?): Boolean = other is ValueWrapper && value == other.value

    override fun hashCode(): Int = value.hashCode() * 31
}
