/*
 * Paints a filled shape for an animated drawable layer. The constructor creates the color, opacity
 * and optional blur animations, registers them on the layer and listens to them so that each value
 * change invalidates the drawable. setContents collects the path contents to fill, and draw merges
 * them into one Path under the parent matrix. It then paints that path with the animated colour
 * and alpha, an optional colour filter, a cached blur mask and an optional drop shadow.
 * addValueCallback lets callers override color, opacity, colour filter or blur.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements DrawingContent, AnimationListener, KeyPathElementContent {

    public final Path path = new Path();
    public final LPaint paint = new LPaint(1, 0);
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final IntKeyframeAnimation colorAnimation;
    public final IntKeyframeAnimation opacityAnimation;
    public FixedValueAnimation colorFilterAnimation;

    public BaseKeyframeAnimation blurAnimation;
    public float lastBlurRadius;
    public final ArrayList<PathContent> paths = new ArrayList<>();

    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeFill fillContent) {
        this.layer = layer;
        this.name = fillContent.name;
        this.hidden = fillContent.hidden;
        this.lottieDrawable = lottieDrawable;

        // Blur comes from the layer, so it is wired up even when the fill has no color.
        if (layer.getBlurEffect() != null) {
            AnimatableFloatValue mb = (AnimatableFloatValue) layer.getBlurEffect().blurriness;
            blurAnimation = mb.createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }

        // Without a color, neither color nor opacity animation is created and the fill type is
        // left unset.
        if (fillContent.color == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fillContent.fillType);

        colorAnimation = (IntKeyframeAnimation) fillContent.color.createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = (IntKeyframeAnimation) fillContent.opacity.createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public final void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only contents that come after this fill are gathered, and of those only path contents.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = (Content) contentsAfter.get(i);
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    @Override
    public final void addValueCallback(Transformer callback, Object animationData) {
        PointF anchorPoint = LottieProperties.ANCHOR_POINT;
        // The keys are compared by identity, which matches only Integer.valueOf results from the
        // small-value cache.
        if (animationData == Integer.valueOf(1)) {
            colorAnimation.setValueCallback(callback);
        } else if (animationData == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(callback);
        } else if (animationData == LottieProperties.COLOR_FILTER) {
            // The previous colour filter animation is detached from the layer before a new one is
            // attached, and a null callback just clears it.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new FixedValueAnimation(callback, null);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (animationData == LottieProperties.BLUR_RADIUS) {
            // An existing blur animation takes the callback; otherwise a fixed-value animation is
            // created and registered as blur.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(callback);
            } else {
                blurAnimation = new FixedValueAnimation(callback, null);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        // Pad the bounds by one pixel on each side.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DropShadow filter) {
        if (hidden) {
            return;
        }

        int color = colorAnimation.getIntValue(colorAnimation.keyframesWrapper.getCurrentKeyframe(), colorAnimation.getInterpolatedCurrentKeyframeProgress());
        // Opacity runs 0–100, so parentAlpha 255 with opacity 50 gives 0.5 and alpha 127, which
        // replaces the colour's top byte after clamping while its RGB bits stay.
        float opacityF = ((Integer) opacityAnimation.getValue()).intValue() / 100f;
        int alpha = (int) (parentAlpha * opacityF);
        int finalAlpha = (color & 16777215) | (MiscUtils.clampAlpha(alpha) << 24);
        paint.setColor(finalAlpha);

        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        if (blurAnimation != null) {
            float blurRadius = (Float) blurAnimation.getValue();
            // A zero radius removes the mask; a repeated radius keeps the mask already on the
            // paint.
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                // The layer caches the last mask filter it built together with its radius.
                BlurMaskFilter blurMaskFilter;
                // The layer's cached filter is reused when its radius matches, so fills sharing a
                // layer and radius build it once; the filter gets half the radius, so 10 becomes
                // 5.
                if (layer.blurMaskFilterRadius == blurRadius) {
                    blurMaskFilter = layer.blurMaskFilter;
                } else {
                    blurMaskFilter = layer.blurMaskFilter = new BlurMaskFilter(blurRadius / 2f, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilterRadius = blurRadius;
                }
                paint.setMaskFilter(blurMaskFilter);
            }
            lastBlurRadius = blurRadius;
        }

        if (filter != null) {
            // The shadow's alpha comes from opacity alone on a 0–255 scale, so opacity 0.5 gives
            // 127 whatever parentAlpha is.
            filter.applyTo((int) (opacityF * 255f), paint);
        } else {
            paint.clearShadowLayer();
        }

        // The path is rebuilt on each draw, so changes in the child paths show up without extra
        // bookkeeping.
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }

        canvas.drawPath(path, paint);
    }
}
