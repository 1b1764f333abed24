package unnamed

object UByteSerializer : DeserializationStrategy<UnsignedByte> {
  override val descriptor : SerialDescriptor =
    ComposeRuntime.inlineDescriptor(ByteValueSerializer.instance, "kotlin.UByte")

  /**
   * The UByte travels as a plain byte through an inline decoder and encoder.
   */
  public override fun deserialize(ey: Decoder): UnsignedByte {
    val z = ey.inlineDecoder(descriptor).readByte()
    return UnsignedByte(z)
  }

  public override fun serialize(lo: Encoder, o: UnsignedByte) {
    val a = o.value
    lo.inlineEncoder(descriptor).writeByte(a)
  }
}
