/*
 * Maps an UnsignedByte to and from a single byte, encoded inline under the descriptor named
 * kotlin.UByte, which both directions share.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

object UByteSerializer : DeserializationStrategy<UnsignedByte> {
  override val descriptor : SerialDescriptor =
    ComposeRuntime.primitiveDescriptor(ByteValueSerializer.instance, "kotlin.UByte")

  public override fun deserialize(ey: Decoder): UnsignedByte {
    val z = ey.decodeInline(descriptor).decodeByte()
    return UnsignedByte(z)
  }

  public override fun serialize(lo: Encoder, o: UnsignedByte) {
    val a = o.value
    lo.encodeInline(descriptor).encodeByte(a)
  }
}
