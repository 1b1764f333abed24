package unnamed

import com.google.crypto.tink.internal.EllipticCurvesUtil
import com.google.crypto.tink.subtle.EllipticCurves
import com.google.crypto.tink.subtle.EngineFactory
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.EllipticCurve

/*
 * Elliptic-curve helpers of the key code, handed to Tink: the NIST curves, their moduli, point
 * checks and the JCE engine factories.
 */

/** Tink's NIST curve choice (P-256, P-384, P-521 by ordinal). */
typealias CurveType = EllipticCurves.CurveType

/** Tink's EC point encoding (uncompressed, compressed, bare X || Y by ordinal). */
typealias PointFormat = EllipticCurves.PointFormatType

/** Curve moduli, point checks and the NIST curve parameters. */
object EcUtils {
    @JvmField
    val primaryCurveSpec: ECParameterSpec = EllipticCurvesUtil.NIST_P256_PARAMS

    @JvmField
    val secondaryCurveSpec: ECParameterSpec = EllipticCurvesUtil.NIST_P384_PARAMS

    @JvmField
    val tertiaryCurveSpec: ECParameterSpec = EllipticCurvesUtil.NIST_P521_PARAMS

    /** The prime p of the curve's field. */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun prime(curve: EllipticCurve): BigInteger = EllipticCurvesUtil.getModulus(curve)

    /** Throws GeneralSecurityException unless [point] lies on [curve]. */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun validate(point: ECPoint, curve: EllipticCurve) {
        EllipticCurvesUtil.checkPointOnCurve(point, curve)
    }

    /** Whether both specs describe the same curve, generator, order and cofactor. */
    @JvmStatic
    fun sameParams(first: ECParameterSpec, second: ECParameterSpec): Boolean =
        EllipticCurvesUtil.isSameEcParameterSpec(first, second)
}

/** One kind of JCE engine, made by Tink's engine factory. */
class EngineSource<T>(@JvmField val engine: EngineFactory<*, T>)

/** Tink's JCE engine factories for key pairs, key factories and key agreements. */
object CryptoEngines {
    @JvmField
    val keyPairGenerators = EngineSource(EngineFactory.KEY_PAIR_GENERATOR)

    @JvmField
    val keyFactories = EngineSource(EngineFactory.KEY_FACTORY)

    @JvmField
    val keyAgreements = EngineSource(EngineFactory.KEY_AGREEMENT)
}

/** The failures of the key code: security faults and index faults. */
object VpErrors {
    /** Rejects an invalid key encoding or curve value (GeneralSecurityException). */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun log(message: String): Nothing = throw GeneralSecurityException(message)

    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    /** An index fault whose message ends with the size. */
    @JvmStatic
    fun indexOutOfBoundsWithSize(size: Int, message: String): Nothing =
        throw IndexOutOfBoundsException(message + size)
}

/** The rounds of the xxHash32 hash. */
object HashRounds {
    private const val PRIME1 = -1640531535
    private const val PRIME2 = -2048144777

    /** One lane round: acc + input * PRIME2, rotated left by 13, times PRIME1. */
    @JvmStatic
    fun round(acc: Int, input: Int): Int = Integer.rotateLeft(acc + input * PRIME2, 13) * PRIME1

    /** The little-endian 32-bit word at [offset]. */
    @JvmStatic
    fun readIntLe(bytes: ByteArray, offset: Int): Int =
        (bytes[offset].toInt() and 0xff) or
            ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16) or
            ((bytes[offset + 3].toInt() and 0xff) shl 24)
}

/** A sequence of bytes read by index (a protobuf ByteString or a byte array). */
interface ByteSequence {
    fun size(): Int

    fun byteAt(index: Int): Byte
}

/** A JSON body that could not be converted. */
class JsonConversionException : Exception {
    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
