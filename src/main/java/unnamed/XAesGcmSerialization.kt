package unnamed

import com.google.crypto.tink.Key
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.aead.XAesGcmKey
import com.google.crypto.tink.aead.XAesGcmParameters
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.internal.Util
import java.security.GeneralSecurityException

/*
 * The proto serialization of Tink's X-AES-GCM keys and parameters, as the registration constants
 * name it: writer/reader pairs for the parameters and for the keys, each a Tink serializer or
 * parser made from a serialization function. The functions are numbered by the key type they
 * serve (16 is X-AES-GCM); each hands the work to Tink's own proto serialization of that type.
 */

/** Tink's X-AES-GCM parameters. */
typealias XAesGcmConfig = XAesGcmParameters

/** Tink's X-AES-GCM key. */
typealias XAesGcmSecret = XAesGcmKey

/** The Tink registry that holds the proto serialization of the numbered key type. */
private object KeyTypeSerializations {
    const val X_AES_GCM = 16

    private val registries = HashMap<Int, MutableSerializationRegistry>()

    @Synchronized
    fun registry(kind: Int): MutableSerializationRegistry = registries.getOrPut(kind) {
        val registry = MutableSerializationRegistry()
        when (kind) {
            X_AES_GCM -> XAesGcmProtoSerialization.register(registry)
            else -> throw IllegalArgumentException("No proto serialization for key type $kind")
        }
        registry
    }
}

/** Serializes parameters of the numbered key type to their proto form. */
class ParamsSerializeFn(private val kind: Int) :
    ParametersSerializer.ParametersSerializationFunction<Parameters, ProtoParametersSerialization> {
    @Throws(GeneralSecurityException::class)
    override fun serializeParameters(parameters: Parameters): ProtoParametersSerialization =
        KeyTypeSerializations.registry(kind).serializeParameters(parameters, ProtoParametersSerialization::class.java)
}

/** Parses proto parameters of the numbered key type. */
class ParamsParseFn(private val kind: Int) : ParametersParser.ParametersParsingFunction<ProtoParametersSerialization> {
    @Throws(GeneralSecurityException::class)
    override fun parseParameters(serialization: ProtoParametersSerialization): Parameters =
        KeyTypeSerializations.registry(kind).parseParameters(serialization)
}

/** Serializes keys of the numbered key type to their proto form. */
class KeySerializeFn(private val kind: Int) : KeySerializer.KeySerializationFunction<Key, ProtoKeySerialization> {
    @Throws(GeneralSecurityException::class)
    override fun serializeKey(key: Key, access: SecretKeyAccess?): ProtoKeySerialization =
        KeyTypeSerializations.registry(kind).serializeKey(key, ProtoKeySerialization::class.java, access)
}

/** Parses proto keys of the numbered key type. */
class KeyParseFn(private val kind: Int) : KeyParser.KeyParsingFunction<ProtoKeySerialization> {
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: ProtoKeySerialization, access: SecretKeyAccess?): Key =
        KeyTypeSerializations.registry(kind).parseKey(serialization, access)
}

/** Tink's serializer of one parameters class to proto parameters. */
class ParamsWriter<P : Parameters>(
    parametersClass: Class<P>,
    function: ParametersSerializer.ParametersSerializationFunction<in P, ProtoParametersSerialization>,
) {
    @JvmField
    val serializer: ParametersSerializer<P, ProtoParametersSerialization> = ParametersSerializer.create(
        { parameters -> function.serializeParameters(parameters) },
        parametersClass,
        ProtoParametersSerialization::class.java,
    )
}

/** Tink's parser of proto parameters with one type URL. */
class ParamsReader(
    typeUrl: String,
    function: ParametersParser.ParametersParsingFunction<ProtoParametersSerialization>,
) {
    @JvmField
    val parser: ParametersParser<ProtoParametersSerialization> = ParametersParser.create(
        function,
        Util.toBytesFromPrintableAscii(typeUrl),
        ProtoParametersSerialization::class.java,
    )
}

/** Tink's serializer of one key class to proto keys. */
class KeyWriter<K : Key>(
    keyClass: Class<K>,
    function: KeySerializer.KeySerializationFunction<in K, ProtoKeySerialization>,
) {
    @JvmField
    val serializer: KeySerializer<K, ProtoKeySerialization> = KeySerializer.create(
        { key, access -> function.serializeKey(key, access) },
        keyClass,
        ProtoKeySerialization::class.java,
    )
}

/** Tink's parser of proto keys with one type URL. */
class KeyReader(typeUrl: String, function: KeyParser.KeyParsingFunction<ProtoKeySerialization>) {
    @JvmField
    val parser: KeyParser<ProtoKeySerialization> = KeyParser.create(
        function,
        Util.toBytesFromPrintableAscii(typeUrl),
        ProtoKeySerialization::class.java,
    )
}
