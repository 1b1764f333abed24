/*
 * Immutable holder of five float measurements that are compared, hashed and printed field by field
 * in declaration order.
 */
package unnamed;

public final class EnhanceLinesSize {
    public final float centerX;
    public final float centerY;
    public final float radius;
    public final float lineLength;
    public final float lineWidth;

    public EnhanceLinesSize(float centerX, float centerY, float radius, float lineLength, float lineWidth) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.lineLength = lineLength;
        this.lineWidth = lineWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnhanceLinesSize)) {
            return false;
        }
        EnhanceLinesSize enhancelinessize = (EnhanceLinesSize) obj;
        // Float.compare rather than == makes NaN equal to NaN and treats 0.0f and -0.0f as
        // different, which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.centerX, enhancelinessize.centerX) != 0) {
            return false;
        }
        if (Float.compare(this.centerY, enhancelinessize.centerY) != 0) {
            return false;
        }
        if (Float.compare(this.radius, enhancelinessize.radius) != 0) {
            return false;
        }
        if (Float.compare(this.lineLength, enhancelinessize.lineLength) != 0) {
            return false;
        }
        if (Float.compare(this.lineWidth, enhancelinessize.lineWidth) == 0) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The first field's Float.hashCode is scaled by 31, then each following field up to
        // lineLength is folded in through Logger2.hashFloat with multiplier 31; lineWidth's hash
        // is added last without scaling.
        int hashCode = Float.hashCode(this.centerX) * 31;
        float value = this.centerY;
        hashCode = Logger2.hashFloat(value, hashCode, 31);
        value = this.radius;
        hashCode = Logger2.hashFloat(value, hashCode, 31);
        value = this.lineLength;
        return Float.hashCode(this.lineWidth) + Logger2.hashFloat(value, hashCode, 31);
    }

    @Override
    public final String toString() {
        // Label literals and field values are passed to the Logger2 and Errors helpers interleaved
        // in field order, ending with a closing parenthesis.
        StringBuilder sb = Logger2.startBuilder("EnhanceLinesSize(centerX=", this.centerX, ", centerY=", this.centerY, ", radius=");
        Logger2.appendFields(sb, this.radius, ", lineLength=", this.lineLength, ", lineWidth=");
        return Errors.finishBuilder(sb, this.lineWidth, ")");
    }
}
