/*
 * Reads and writes a paywall navigation destination with two optional fields, a paywall tag string
 * and a nullable sku. Decoding walks element indices until the decoder signals the end and fills
 * in defaults for absent fields. Encoding skips fields still at those defaults unless the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PaywallScreenSerializer : GeneratedSerializer<NavDestination.PaywallScreen>, DeserializationStrategy<NavDestination.PaywallScreen> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.PaywallScreen",
        this,
        2,
    ).apply {
        // Both elements are marked optional, so input that lacks either one still decodes.
        addElement("paywallTag", true)
        addElement("sku", true)
    }

    /**
     * The order matches the element indices: 0 is a plain String and 1 is a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): NavDestination.PaywallScreen {
        val sd = descriptor
        val input = decoder.beginStructure(sd)

        var decoding = true
        var i = 0
        var paywallTag: String? = null
        var sku: String? = null

        mainLoop@ while (decoding) {
            val index = input.decodeElementIndex(sd)

            // -1 is the decoder's end-of-structure signal and ends the loop. Any other index
            // besides 0 and 1 throws UnknownFieldException.
            if (index == -1) {
                decoding = false
                continue@mainLoop
            }

            when (index) {
                0 -> {
                    paywallTag = input.decodeStringElement(sd, 0)
                    i = i or 0x1
                }

                1 -> {
                    sku = input.decodeNullableSerializableElement(
                        sd,
                        1,
                        String.serializer(),
                        sku,
                    ) as String?

                    i = i or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(sd)
        // Absent fields fall back here: a missing tag becomes an empty string and a missing sku
        // stays null, so {} decodes to PaywallScreen("", null).
        return NavDestination.PaywallScreen(
            paywallTag = paywallTag ?: "",
            sku = sku,
        )
    }

    override fun serialize(encoder: Encoder, value: NavDestination.PaywallScreen) {
        val screen = value
        val sku = screen.sku
        val paywallTag = screen.paywallTag

        val sd = descriptor
        val output = encoder.beginStructure(sd)

        // An empty tag counts as the default and is left out unless the format encodes defaults; a
        // tag like "promo" is always written.
        if (output.shouldEncodeElementDefault(sd, 0) || paywallTag != "") {
            output.encodeStringElement(sd, 0, paywallTag)
        }

        // Likewise, a null sku is omitted by default, while a non-null one is written.
        if (output.shouldEncodeElementDefault(sd, 1) || sku != null) {
            output.encodeNullableSerializableElement(sd, 1, String.serializer(), sku)
        }

        output.endStructure(sd)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
