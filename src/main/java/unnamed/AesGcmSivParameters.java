/*
 * Holds an AES-GCM-SIV key size in bytes and an output-prefix variant as an immutable value.
 * Equality, hashing and the printed form all use both fields. Defaults are handed out as a builder
 * rather than as an instance.
 */
package unnamed;

import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;

import java.util.Objects;

public final class AesGcmSivParameters extends KeyParameters {

    public final int keySizeBytes;

    public final Variant variant;

    public AesGcmSivParameters(int keySizeBytes, Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    /**
     * The builder is created with 24, then its keySize is set back to null, and the variant starts
     * as NO_PREFIX.
     */
    public static ParametersBuilder defaultParameters() {
        ParametersBuilder builder = new ParametersBuilder(24, false);
        builder.keySize = null;
        builder.variant = Variant.NO_PREFIX;
        return builder;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Only NO_PREFIX reports no id requirement; every other variant needs one.
        return this.variant != Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters other = (AesGcmSivParameters) o;
        return other.keySizeBytes == this.keySizeBytes && other.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The class literal is mixed into the hash, so the hash is not just that of the size and
        // variant alone.
        return Objects.hash(AesGcmSivParameters.class, Integer.valueOf(this.keySizeBytes), this.variant);
    }

    @Override
    public final String toString() {
        return "AesGcmSiv Parameters (variant: " + this.variant + ", " + this.keySizeBytes + "-byte key)";
    }
}
