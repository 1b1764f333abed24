/*
 * Adapts an android.graphics.Paint to the GraphicsPaint interface by translating integer codes for
 * join, cap, style, filter quality and blend mode into Paint settings. It keeps the last shader,
 * color filter and path effect wrappers in fields. Writes of color and blend mode go through
 * PaintHelper.INSTANCE.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintWrapper implements GraphicsPaint {

    public final Paint paint;
    public Shader shader;
    public int blendMode;
    public ColorFilterWrapper colorFilter;
    public PathEffectWrapper pathEffect;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // Initial cached blend-mode code, so calling setBlendMode with 3 before any other call is
        // a no-op.
        this.blendMode = 3;
    }

    public final void setAlphaFraction(float alphaFraction) {
        // Maps a fraction from 0 to 1 onto 0 to 255, rounding halves to even through Math.rint:
        // 0.5 gives 127.5, which rounds to 128, while 0.3 gives 76.5, which rounds to 76.
        // Fractions out of range are not clamped here.
        float scaled = alphaFraction * 255.0f;
        int alpha = (int) (float) Math.rint(scaled);
        this.paint.setAlpha(alpha);
    }

    public final void setColor(long color) {
        PaintHelper.INSTANCE.setColor(paint, color);
    }

    public final void setColorFilter(ColorFilterWrapper colorFilter) {
        this.colorFilter = colorFilter;

        final Paint paint = this.paint;
        ColorFilter filter = null;
        if (colorFilter != null) {
            filter = colorFilter.nativeColorFilter;
        }
        paint.setColorFilter(filter);
    }

    public final void setFilterBitmap(int filterQuality) {
        final Paint paint = this.paint;
        // Any nonzero quality code turns bitmap filtering on; only 0 turns it off.
        boolean filter = filterQuality != 0;
        paint.setFilterBitmap(filter);
    }

    public final void setShader(Shader value) {
        this.shader = value;
        paint.setShader(value);
    }

    public final void setPathEffect(PathEffectWrapper value) {
        Paint paint = this.paint;
        DashPathEffect effect = null;
        if (value != null) {
            effect = value.nativePathEffect;
        }
        paint.setPathEffect(effect);
        this.pathEffect = value;
    }

    public final void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public final void setStrokeJoinType(int joinType) {
        Paint.Join join;
        // Codes are 0 miter, 1 round and 2 bevel; any other code falls back to miter.
        if (joinType == 0) {
            join = Paint.Join.MITER;
        } else if (joinType == 2) {
            join = Paint.Join.BEVEL;
        } else if (joinType == 1) {
            join = Paint.Join.ROUND;
        } else {
            join = Paint.Join.MITER;
        }
        paint.setStrokeJoin(join);
    }

    public final int getStrokeJoinType() {
        int type;
        Paint.Join join = paint.getStrokeJoin();
        int mapped;
        // Maps the current join back to a code through a switch map; a null join or an unmapped
        // entry reads as 0.
        if (join == null) {
            mapped = -1;
        } else {
            mapped = PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[join.ordinal()];
        }
        switch (mapped) {
            case 1:
                type = 0;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 1;
                break;
            default:
                type = 0;
                break;
        }
        return type;
    }

    public final void setStrokeCapType(int capType) {
        Paint.Cap cap;
        // Codes are 0 butt, 1 round and 2 square; any other code falls back to butt.
        if (capType == 2) {
            cap = Paint.Cap.SQUARE;
        } else if (capType == 1) {
            cap = Paint.Cap.ROUND;
        } else if (capType == 0) {
            cap = Paint.Cap.BUTT;
        } else {
            cap = Paint.Cap.BUTT;
        }
        paint.setStrokeCap(cap);
    }

    public final int getStrokeCapType() {
        int type;
        Paint.Cap cap = paint.getStrokeCap();
        int mapped;
        if (cap == null) {
            mapped = -1;
        } else {
            mapped = PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Style[cap.ordinal()];
        }
        switch (mapped) {
            case 1:
                type = 0;
                break;
            case 2:
                type = 1;
                break;
            case 3:
                type = 2;
                break;
            default:
                type = 0;
                break;
        }
        return type;
    }

    public final void setStyleType(int styleType) {
        Paint.Style style;
        // Only code 1 selects stroke; every other value selects fill.
        if (styleType == 1) {
            style = Paint.Style.STROKE;
        } else {
            style = Paint.Style.FILL;
        }
        paint.setStyle(style);
    }

    public final void setBlendMode(int blendMode) {
        int curMode = this.blendMode;
        // Skips the PaintHelper call when the code equals the cached one; the cache is updated
        // before the call is made.
        if (curMode == blendMode) {
            return;
        }
        this.blendMode = blendMode;

        final Paint paint = this.paint;
        PaintHelper.INSTANCE.setBlendMode(paint, blendMode);
    }
}
