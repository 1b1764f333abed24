/*
 * Supplies track and fill colors and a thickness. Defaults are fixed: stroke 2, a packed 48 by 48
 * size, Float.MAX_VALUE length and padding 16.
 */
package unnamed;

public interface DialLayoutSpec {

    long getTrackColor();

    long getFillColor();

    float getThickness();

    default float defaultStrokeWidth() {
        return 2f;
    }

    default long defaultSize() {
        return AppUtils.packFloatPair(48f, 48f);
    }


    default float unboundedLength() {
        return Float.MAX_VALUE;
    }

    default float defaultPadding() {
        return 16f;
    }
}
