/*
 * Builds an HPKE encryptor for the X-Wing KEM from key parameters. It returns null with a logged
 * warning when the platform or security provider can't supply X-Wing, and throws
 * GeneralSecurityException for an unsupported KEM, KDF or AEAD. The result holds a
 * provider-generated public key, an algorithm name combining KEM, KDF and AEAD, a size from
 * KemSizes and the output material bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.PublicKey;

public final class XWingHpkePrimitive implements HpkeEncryptor {
    public static final byte[] EMPTY = new byte[0];
    public final int aeadId;
    public final String algorithmName;
    public final byte[] keyMaterial;
    public final PublicKey publicKey;

    public XWingHpkePrimitive(PublicKey publicKey, String algorithmName, int aeadId, byte[] keyMaterial) {
        this.publicKey = publicKey;
        this.algorithmName = algorithmName;
        this.aeadId = aeadId;
        this.keyMaterial = keyMaterial;
    }

    /**
     * Availability is checked before the parameters, so unsupported parameters throw only when
     * X-Wing itself is present.
     */
    public static XWingHpkePrimitive createFromParameters(HpkeKeyParams params) throws GeneralSecurityException {
        if (!isXWingAvailable()) {
            Log.logWarning("Can't use X-Wing, as we might be in FIPS mode, Conscrypt is not available, or platform does not support X-Wing.");
            return null;
        }
        Provider provider = SecurityProviders.findSecurityProvider();
        if (provider == null) {
            Log.logWarning("Can't use X-Wing as Conscrypt is not available");
            return null;
        }
        HpkeParameters hpkeParameters = params.hpkeParameters;
        KemId kemId = hpkeParameters.kem;
        AeadId aeadId = hpkeParameters.aead;
        KdfId kdfId = hpkeParameters.kdf;
        if (kemId != KemId.XWING) {
            throw new GeneralSecurityException("Currently unsupported KEM: ".concat(String.valueOf(kemId)));
        }
        if (kdfId != KdfId.HKDF_SHA256) {
            throw new GeneralSecurityException("Currently unsupported KDF: ".concat(String.valueOf(kdfId)));
        }
        // Only X-Wing with HKDF-SHA256 reaches this point. The AEAD picks one of three provider
        // algorithm names, and any other AEAD yields null, which then throws.
        String algorithm = aeadId == AeadId.AES_128_GCM ? "XWING/HKDF_SHA256/AES_128_GCM" : aeadId == AeadId.AES_256_GCM ? "XWING/HKDF_SHA256/AES_256_GCM" : aeadId == AeadId.CHACHA20_POLY1305 ? "XWING/HKDF_SHA256/CHACHA20POLY1305" : null;
        if (algorithm == null) {
            throw new GeneralSecurityException("Unknown AEAD ID: ".concat(String.valueOf(aeadId)));
        }
        // The provider's XWING KeyFactory decodes the public key bytes; the 1 is passed to the key
        // spec as is.
        PublicKey key = KeyFactory.getInstance("XWING", provider).generatePublic(new XWingKeySpec(params.publicKeyMaterial.toByteArray(), 1));
        // The third argument, stored in the field named aeadId, is KemSizes.keySize for the KEM.
        return new XWingHpkePrimitive(key, algorithm, KemSizes.keySize(kemId), params.outputMaterial.toByteArray());
    }

    public static boolean isXWingAvailable() {
        // Requires flag 1 to be enabled and a known version of at least 37. Presence is then
        // proven by requesting an XWING KeyFactory from the provider, and any
        // GeneralSecurityException maps to false.
        if (!StringFormatter.isEnabled(1) || VersionUtils.getVersion() == null || VersionUtils.getVersion().intValue() < 37) {
            return false;
        }
        Provider provider = SecurityProviders.findSecurityProvider();
        if (provider == null) {
            return false;
        }
        try {
            KeyFactory.getInstance("XWING", provider);
            return true;
        } catch (GeneralSecurityException unused) {
            return false;
        }
    }
}
