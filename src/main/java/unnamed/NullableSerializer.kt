/*
 * Lets a non-null KSerializer handle nullable values. It writes null through encodeNull and reads
 * the not-null mark before calling the wrapped serializer. The suppression allows use of the
 * library's internal SerialDescriptorForNullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.SerialDescriptorForNullable

@Suppress("unused", "UNCHECKED_CAST")
class NullableSerializer<T: Any>(private val wrappedSerializer: KSerializer<T>) : KSerializer<T?> {
    /**
     * Reuses the wrapped descriptor but marks it nullable.
     */
    override val descriptor: SerialDescriptor = SerialDescriptorForNullable(wrappedSerializer.descriptor)

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.encodeSerializableValue(wrappedSerializer, value)
        } else {
            encoder.encodeNull()
        }
    }

    override fun deserialize(decoder: Decoder): T? {
        // A false mark means the input holds a null, so the wrapped serializer is never called.
        return if (decoder.decodeNotNullMark()) {
            decoder.decodeSerializableValue(wrappedSerializer)
        } else {
            null
        }
    }

    override fun hashCode(): Int = wrappedSerializer.hashCode()

    /**
     * Two instances are equal when they share a class and wrapped serializer, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        if (wrappedSerializer != (other as NullableSerializer<*>).wrappedSerializer) return false

        return true
    }
}
