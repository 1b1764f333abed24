package unnamed

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.subtle.PrfAesCmac
import com.google.crypto.tink.subtle.PrfMac
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.Provider
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/*
 * The AES-CMAC primitives Utf8Utils.createCmacPrimitive (Utf8Utils2.kt) builds, over Tink and the
 * platform's JCE providers. Tags are the full 16-byte CMAC.
 */

/** Secret key bytes (Tink's). */
typealias SecretBytes = com.google.crypto.tink.util.SecretBytes

/** The key's bytes, read with Tink's access token for code that handles raw key material. */
fun SecretBytes.toByteArray(): ByteArray = toByteArray(InsecureSecretKeyAccess.get())

/** An AES-CMAC key: its key data, whose value holds the key bytes. */
class CmacKey(@JvmField val keyData: KeyData) {
    class KeyData(@JvmField val value: Any?)
}

/** AES-CMAC computed in software (Tink's PrfAesCmac). */
class SoftwareCmac(key: ByteArray) : MacPrimitive by PrfMac(PrfAesCmac(key), 16)

/** AES-CMAC computed by the JCE [provider]'s "AESCMAC" Mac. */
class ProviderCmac(key: ByteArray, private val provider: Provider) : MacPrimitive {
    private val keySpec = SecretKeySpec(key, "AES")

    override fun computeMac(data: ByteArray): ByteArray {
        val mac = Mac.getInstance("AESCMAC", provider)
        mac.init(keySpec)
        return mac.doFinal(data)
    }

    override fun verifyMac(mac: ByteArray, data: ByteArray) {
        if (!MessageDigest.isEqual(computeMac(data), mac)) throw GeneralSecurityException("invalid MAC")
    }
}

/**
 * Two implementations of the same MAC, as [kind] says (20: a software CMAC and a provider's). The
 * provider's [second] does the work; when it fails, the software [first] does it instead, unless
 * [secondOnly] is set.
 */
class CompositeMac(
    @JvmField val kind: Int, private val first: MacPrimitive, private val second: MacPrimitive, private val secondOnly: Boolean,
) : MacPrimitive {
    override fun computeMac(data: ByteArray): ByteArray = try {
        second.computeMac(data)
    } catch (e: GeneralSecurityException) {
        if (secondOnly) throw e
        first.computeMac(data)
    }

    override fun verifyMac(mac: ByteArray, data: ByteArray) {
        if (!MessageDigest.isEqual(computeMac(data), mac)) throw GeneralSecurityException("invalid MAC")
    }
}
