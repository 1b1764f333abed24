/*
 * Value object for ECIES key parameters, held in final fields: curve type, hash type, point
 * format, DEM parameters, variant and salt. Equality and hashing cover all six fields. builder()
 * returns an EraseCallbacks in which only the variant is preset.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import com.google.crypto.tink.subtle.EllipticCurves;

public final class EciesParameters extends KeyParameters {

    public static final Set EMPTY_SET;
    public final EllipticCurves.CurveType curveType;
    public final DemParameters demParameters;
    public final DigestAlgorithm hashType;
    public final EllipticCurves.PointFormatType pointFormat;
    public final Salt salt;
    public final Variant variant;

    static {
        // If creating the set throws, the exception is reported and EMPTY_SET stays null instead
        // of class loading failing.
        SetFactory factory = new SetFactory(19);
        Set set = null;
        try {
            set = (Set) factory.create();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        EMPTY_SET = set;
    }

    public EciesParameters(EllipticCurves.CurveType curveType, DigestAlgorithm digestAlgorithm, EllipticCurves.PointFormatType pointFormat, DemParameters demParameters, Variant variant, Salt salt) {
        this.curveType = curveType;
        this.hashType = digestAlgorithm;
        this.pointFormat = pointFormat;
        this.demParameters = demParameters;
        this.variant = variant;
        this.salt = salt;
    }

    public static EraseCallbacks builder() {
        EraseCallbacks builder = new EraseCallbacks();
        builder.curveType = null;
        builder.hashType = null;
        builder.pointFormat = null;
        builder.demParameters = null;
        // Only the variant gets a default, NO_VARIANT; every other builder field starts null.
        builder.variant = Variant.NO_VARIANT;
        builder.salt = null;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof EciesParameters)) {
            return false;
        }
        EciesParameters eciesParameters = (EciesParameters) other;
        // Curve, hash, point format and variant are compared by reference; DEM parameters and salt
        // use Objects.equals, so null on both sides counts as equal.
        return eciesParameters.curveType == this.curveType && eciesParameters.hashType == this.hashType && eciesParameters.pointFormat == this.pointFormat && Objects.equals(eciesParameters.demParameters, this.demParameters) && eciesParameters.variant == this.variant && Objects.equals(eciesParameters.salt, this.salt);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{EciesParameters.class, this.curveType, this.hashType, this.pointFormat, this.demParameters, this.variant, this.salt});
    }

    @Override
    public final boolean isVariantSet() {
        // True for any variant other than NO_VARIANT, null included.
        return this.variant != Variant.NO_VARIANT;
    }

    @Override
    public final String toString() {
        return String.format("EciesParameters(curveType=%s, hashType=%s, pointFormat=%s, demParameters=%s, variant=%s, salt=%s)", new Object[]{this.curveType, this.hashType, this.pointFormat, this.demParameters, this.variant, this.salt});
    }
}
