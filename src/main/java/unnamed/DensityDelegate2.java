/*
 * Wraps another PagedFlowSource and forwards every density and unit conversion to it, replacing
 * only the layout direction with the one given at construction. createPagedFlowFull is not
 * forwarded: it clamps negative sizes to zero, rejects sizes that need more than 24 bits, and
 * builds a SizedLayerImpl itself. Callers can therefore measure with a direction different from
 * the delegate's, while all pixel, dp and sp maths stays the delegate's.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate2 implements PagedFlowSource, DensityScope {
    public final PagedFlowSource delegate;
    public final ImageMetadata layoutDirection;

    public DensityDelegate2(PagedFlowSource delegate, ImageMetadata layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final SizedLayer createPagedFlowFull(int width, int height, Map map, Function1 placement, Function1 extra) {
        // Negative sizes are clamped to 0 first; for example, width -5 becomes 0 and then passes
        // the range check.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // The mask -16777216 is 0xFF000000, the bits above the low 24, so any set bit means the
        // value exceeds 16777215 (2^24 - 1); for example, 16777216 fails and 16777215 passes.
        if ((width & (-16777216)) != 0 || (height & (-16777216)) != 0) {
            ThrowUtils.illegalState("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // map and placement go with the clamped sizes into the new SizedLayerImpl.
        return new SizedLayerImpl(width, height, map, placement);
    }

    @Override
    public final float spToDp(long value) {
        return this.delegate.spToDp(value);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final long dpSizeToSize(long value) {
        return this.delegate.dpSizeToSize(value);
    }

    @Override
    public final long dpToSp(float value) {
        return this.delegate.dpToSp(value);
    }

    @Override
    public final float spToPx(long value) {
        return this.delegate.spToPx(value);
    }

    @Override
    public final float intPxToDp(int value) {
        return this.delegate.intPxToDp(value);
    }

    @Override
    public final float pxToDp(float value) {
        return this.delegate.pxToDp(value);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    /**
     * The only value not taken from the delegate: it comes from the constructor.
     */
    @Override
    public final ImageMetadata getLayoutDirection() {
        return this.layoutDirection;
    }

    /**
     * Look-ahead state, density and font scale come from the delegate, so conversions match its
     * results exactly.
     */
    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float dpToPx(float value) {
        return this.delegate.dpToPx(value);
    }

    @Override
    public final long pxToSp(float value) {
        return this.delegate.pxToSp(value);
    }

    @Override
    public final long sizeToDpSize(long value) {
        return this.delegate.sizeToDpSize(value);
    }
}
