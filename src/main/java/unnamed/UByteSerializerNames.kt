package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/*
 * kotlinx.serialization's names as UByteSerializer gives them: the decoder, encoder and descriptor
 * types, kotlin's UByte and the byte serializer it travels through.
 */

typealias Decoder = kotlinx.serialization.encoding.Decoder

typealias Encoder = kotlinx.serialization.encoding.Encoder

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

/** Kotlin's unsigned byte. */
typealias UnsignedByte = UByte

/** The unsigned byte's bits as a (signed) byte. */
val UByte.value: Byte
    get() = toByte()

/** kotlinx.serialization's serializer of a byte. */
object ByteValueSerializer {
    @JvmField
    val instance: KSerializer<Byte> = Byte.serializer()
}
