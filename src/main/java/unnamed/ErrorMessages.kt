package unnamed

import kotlinx.serialization.encoding.Decoder

/** Messages of the saved-state serializers' failures. */
object ErrorMessages {
    /** Says that [serialName] can only be read back from a saved-state bundle, not by [decoder]. */
    @JvmStatic
    fun unexpectedDecoder(serialName: String, decoder: Decoder): String =
        "Cannot deserialize $serialName with '${decoder::class.simpleName}': this serializer can " +
            "only be used with SavedStateDecoder."
}
