package unnamed

import com.google.crypto.tink.Parameters
import com.google.crypto.tink.internal.LegacyProtoParameters
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.OutputPrefixUtil
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.util.Bytes
import java.util.concurrent.atomic.AtomicReference

/*
 * Tink's key templates (parameters in their proto form) under the short names the keyset helpers in
 * LuminarUtils.kt use. Those helpers pass the proto enums as ints: a constant's position in its enum
 * plus one (0 is none), and read them back through the switch tables of pnb.
 */

/** A key's parameters (Tink's Parameters). */
typealias i2b = Parameters

/** A byte sequence such as an output prefix (Tink's Bytes). */
typealias pna = Bytes

/** The bytes of a proto field (protobuf's ByteString, as Tink shades it). */
typealias ova = ByteString

/** Tink's key material types by their short names. */
enum class eb(@JvmField val type: KeyData.KeyMaterialType) {
    w(KeyData.KeyMaterialType.UNKNOWN_KEYMATERIAL),
    x(KeyData.KeyMaterialType.SYMMETRIC),
    y(KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE),
    z(KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC),
    M(KeyData.KeyMaterialType.REMOTE),
}

/**
 * The switch tables of the proto enums passed as ints: the case number of each constant by its
 * position, [a] for the key material types and [b] for the output prefix types.
 */
object pnb {
    @JvmField
    val a: IntArray = IntArray(KeyData.KeyMaterialType.values().size) { it + 1 }

    @JvmField
    val b: IntArray = IntArray(OutputPrefixType.values().size) { it + 1 }
}

/** The name of the key material type passed as [value]. */
fun k79.H(value: Int): String = KeyData.KeyMaterialType.values().getOrNull(value - 1)?.name ?: "null"

/** The name of the output prefix type passed as [value]. */
fun k79.I(value: Int): String = OutputPrefixType.values().getOrNull(value - 1)?.name ?: "null"

/** The output prefixes of Tink ciphertexts and signatures. */
object omb {
    /** No prefix (raw keys). */
    @JvmField
    val a: Bytes = OutputPrefixUtil.EMPTY_PREFIX

    /** The legacy (and crunchy) prefix of the key [id]. */
    @JvmStatic
    fun a(id: Int): Bytes = OutputPrefixUtil.getLegacyOutputPrefix(id)

    /** The Tink prefix of the key [id]. */
    @JvmStatic
    fun b(id: Int): Bytes = OutputPrefixUtil.getTinkOutputPrefix(id)
}

/** The protobuf extension registries. */
object awa {
    /** The empty registry, for protos without extensions. */
    @JvmField
    val a: ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}

/**
 * A key template (Tink's KeyTemplate proto): [C] its type url, [B] the serialized parameters and [A]
 * its output prefix type as an int; [c] gives the proto's bytes.
 */
class vvb(@JvmField val template: KeyTemplate) {
    fun C(): String = template.typeUrl

    fun A(): Int = template.outputPrefixType.ordinal + 1

    fun B(): ByteString = template.value

    fun c(): ByteArray = template.toByteArray()

    /** Builds a template: [g] the type url, [i] the value, [j] the output prefix type as an int. */
    class Builder {
        private val builder = KeyTemplate.newBuilder()

        fun g(typeUrl: String): Builder {
            builder.setTypeUrl(typeUrl)
            return this
        }

        fun i(value: ByteString): Builder {
            builder.setValue(value)
            return this
        }

        fun j(outputPrefixType: Int): Builder {
            builder.setOutputPrefixType(OutputPrefixType.values()[outputPrefixType - 1])
            return this
        }

        fun c(): vvb = vvb(builder.build())
    }

    companion object {
        /** Parses [bytes] as a template (throws the proto's IOException when they are not one). */
        @JvmStatic
        fun v(bytes: ByteArray, registry: ExtensionRegistryLite): vvb = vvb(KeyTemplate.parseFrom(bytes, registry))

        @JvmStatic
        fun t(): Builder = Builder()
    }
}

/**
 * A parameters serialization (Tink's ProtoParametersSerialization): the type url [c], the serialized
 * parameters [b] and the output prefix type [d].
 */
class wi7(@JvmField val c: String, @JvmField val d: m2b, @JvmField val b: ByteString) {
    /** As Tink's own serialization. */
    fun toSerialization(): ProtoParametersSerialization = ProtoParametersSerialization.create(
        KeyTemplate.newBuilder().setTypeUrl(c).setValue(b).setOutputPrefixType(d.type).build())

    companion object {
        @JvmStatic
        fun c0(typeUrl: String, outputPrefixType: m2b, value: ByteString): wi7 = wi7(typeUrl, outputPrefixType, value)

        /** The serialization [serialization] under this name. */
        @JvmStatic
        fun of(serialization: ProtoParametersSerialization): wi7 {
            val template = serialization.keyTemplate
            return wi7(template.typeUrl, m2b.entries.first { it.type == template.outputPrefixType }, template.value)
        }
    }
}

/** Parameters whose type url no parser is registered for, kept as their serialization [a]. */
class slb(@JvmField val a: wi7) : Parameters() {
    private val legacy = LegacyProtoParameters(a.toSerialization())

    override fun hasIdRequirement(): Boolean = legacy.hasIdRequirement()

    override fun equals(other: Any?): Boolean = other is slb && other.legacy == legacy

    override fun hashCode(): Int = legacy.hashCode()

    override fun toString(): String = legacy.toString()
}

/** The parsers the registry holds: [d] answers whether there is one for a type url. */
class unb(registry: MutableSerializationRegistry) {
    @JvmField
    val d: Map<String, Any?> = ParserTypeUrls(registry)

    /** The type urls with a parameters parser; only lookups by type url are answered. */
    private class ParserTypeUrls(private val registry: MutableSerializationRegistry) : AbstractMap<String, Any?>() {
        override val entries: Set<Map.Entry<String, Any?>>
            get() = emptySet()

        override fun containsKey(key: String): Boolean = registry.hasParserForParameters(
            ProtoParametersSerialization.create(KeyTemplate.newBuilder().setTypeUrl(key).build()))
    }
}

/**
 * Tink's serialization registry: [a] holds its parsers, [b] parses a serialization to parameters and
 * [a] serializes parameters.
 */
class jmb(private val registry: MutableSerializationRegistry) {
    @JvmField
    val a: AtomicReference<unb> = AtomicReference(unb(registry))

    fun b(serialization: wi7): Parameters = registry.parseParameters(serialization.toSerialization())

    fun a(parameters: Parameters): wi7 =
        wi7.of(registry.serializeParameters(parameters, ProtoParametersSerialization::class.java))

    companion object {
        /** The global registry. */
        @JvmField
        val b: jmb = jmb(MutableSerializationRegistry.globalInstance())
    }
}
