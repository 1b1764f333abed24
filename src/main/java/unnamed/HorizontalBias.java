/*
 * Places an item along a horizontal span using a bias where -1, 0 and 1 give the start, centre and
 * end offsets, mirrored when the direction is not Ltr.
 */
package unnamed;

public final class HorizontalBias implements SizeCalculator {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    @Override
    public final int measure(int i, int i2, ImageMetadata direction) {
        float f = this.bias;
        ImageMetadata ltr = ImageMetadata.Ltr;
        // Bias is mirrored for right-to-left layouts
        if (direction != ltr) {
            f *= -1.0f;
        }
        // Example: an item of 20 in a span of 100 with bias 0.5 gives 40 × 1.5 = 60; in the
        // mirrored case the bias becomes -0.5 and the result is 20.
        return Math.round(((i2 - i) / 2.0f) * (1 + f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, consistent with
        // Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return CanvasUtils.l("Horizontal(bias=", this.bias, ")");
    }
}
