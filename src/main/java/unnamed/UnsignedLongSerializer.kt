/*
 * Maps a ULong to and from a signed Long with toLong and toULong, which keep all 64 bits, so
 * ULong.MAX_VALUE is encoded as −1.
 */
package unnamed

// Serializes ULong values through an inline long encoding.
object UnsignedLongSerializer : ft4<kotlin.ULong> {

    private val descriptor = ComposeRuntime.primitiveDescriptor(LongValueSerializer, "kotlin.ULong")

    override fun getDescriptor(): h48 = descriptor

    override fun deserialize(decoder: ey1): kotlin.ULong {
        val value = decoder.q(descriptor).v()
        return value.toULong()
    }

    override fun serialize(encoder: lo2, value: kotlin.ULong) {
        encoder.m(descriptor).B(value.toLong())
    }
}
