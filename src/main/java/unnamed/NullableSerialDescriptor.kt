/*
 * Wraps a serial descriptor so that it reports itself as nullable and adds '?' to the serial name;
 * every other member is delegated to the wrapped descriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class NullableSerialDescriptor(val delegate: SerialDescriptor) : SerialDescriptor by delegate,
    SerialDescriptorMarker {
    /**
     * Computed once at construction, so a delegate named Point yields Point?.
     */
    private val nullableName = delegate.serialName + '?'
    private val names = delegate.collectSerialNames()

    override val serialName: String
        get() = nullableName

    override val isNullable: Boolean
        get() = true

    override val serialNames: Set<String>
        get() = names

    /**
     * Equality and hash depend only on the delegate, so wrappers of equal descriptors are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NullableSerialDescriptor) return false

        if (delegate != other.delegate) return false

        return true
    }

    override fun hashCode(): Int {
        return delegate.hashCode() * 31
    }

    override fun toString(): String {
        return "$delegate?"
    }
}
