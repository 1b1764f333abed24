/*
 * Draws stored strokes over a bitmap-sized area in a Compose draw scope, then the in-progress path
 * from the path holder. The canvas is translated by the negated offset times zoom, scaled by zoom
 * and clipped to the bitmap's size, so paths are drawn in bitmap coordinates. Each stored path
 * uses its own width and, when useGradient is set, a moving diagonal gradient. One shared Paint is
 * reused for every path, so its shader and stroke width are set again for each one and once more
 * before the last draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class PathGradientDrawer implements Function1 {

    public final PathBuilderHolder drawScope;
    public final ShowOriginalViewModel gradientState;
    public final float strokeWidth;
    public final List paths;
    public final Paint paint;
    public final boolean useGradient;
    public final GradientState gradientBounds;

    public PathGradientDrawer(PathBuilderHolder drawScope, ShowOriginalViewModel gradientState, float strokeWidth, List paths, Paint paint, boolean useGradient, GradientState gradientBounds) {
        this.drawScope = drawScope;
        this.gradientState = gradientState;
        this.strokeWidth = strokeWidth;
        this.paths = paths;
        this.paint = paint;
        this.useGradient = useGradient;
        this.gradientBounds = gradientBounds;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        drawScope.getClass();
        // The path's version is read even when the missing-bitmap return below skips all drawing.
        this.drawScope.version.getIntValue();
        ShowOriginalViewModel eraseMaskState = this.gradientState;
        float zoom = eraseMaskState.zoomState.getFloatValue();
        long offset = ((PathPoint) eraseMaskState.offsetState.getValue()).packedValue;
        Bitmap bitmap = (Bitmap) eraseMaskState.bitmap.getValue();
        // Nothing is drawn without a bitmap, because the clip size comes from it.
        if (bitmap == null) {
            return Unit.INSTANCE;
        }
        // Divide by the zoom so the current stroke keeps its on-screen width after scaling
        float currentStrokeWidth = zoom > 0.0f ? this.strokeWidth / zoom : 0.0f;
        Canvas canvas = CanvasFactory.create(drawScope.getDrawContext().getCanvas());
        canvas.save();
        // The offset holds float bits with x high and y low; for example, offset (10, 20) at zoom
        // 2 translates by (-20, -40) before scaling.
        canvas.translate(-Float.intBitsToFloat((int) (offset >> 32)) * zoom,
                -Float.intBitsToFloat((int) (offset & 0xffffffffL)) * zoom);
        canvas.scale(zoom, zoom);
        // The clip comes after the scale, so it is in bitmap units and cuts off strokes outside
        // the bitmap area.
        canvas.clipRect(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        for (Object item : this.paths) {
            StrokeStyle2 stroke = (StrokeStyle2) item;
            float width = stroke.width;
            Path path = stroke.path;
            this.paint.setStrokeWidth(width);
            LinearGradient linearGradient = null;
            if (this.useGradient) {
                // Repeating diagonal gradient across the path bounds, shifted by the progress
                GradientState gradientState = this.gradientBounds;
                RectF rectF = gradientState.bounds;
                // The bounds are written into the RectF owned by gradientBounds, overwriting it
                // for every path.
                path.computeBounds(rectF, true);
                float diagonal = (float) Math.hypot(rectF.width(), rectF.height());
                // A floor of 1 keeps the divisions below finite for a point-sized or empty path.
                if (diagonal < 1.0f) {
                    diagonal = 1.0f;
                }
                // The gradient spans twice the diagonal along (-w, h)/diagonal; for example, a 30
                // by 40 path gives diagonal 50, length 100 and span (-60, 80).
                float length = 2.0f * diagonal;
                float directionX = (-rectF.width()) / diagonal;
                float directionY = rectF.height() / diagonal;
                float right = rectF.right;
                float spanX = directionX * length;
                float progress = gradientState.progress;
                // Progress moves the start back along the span from the top-right corner; because
                // the tiling repeats with a period of one span, progress 0 and 1 look the same.
                float gradientStartX = right - (spanX * progress);
                float top = rectF.top;
                float spanY = directionY * length;
                float gradientStartY = top - (progress * spanY);
                int startColor = gradientState.startColor;
                // The colours run start, middle, start, so adjacent repeated tiles meet at the
                // same colour.
                linearGradient = new LinearGradient(gradientStartX, gradientStartY, gradientStartX + spanX, gradientStartY + spanY,
                        new int[]{startColor, gradientState.middleColor, startColor}, new float[]{0.0f, 0.5f, 1.0f},
                        Shader.TileMode.REPEAT);
            }
            // A null shader when useGradient is false clears any shader left by an earlier path.
            this.paint.setShader(linearGradient);
            canvas.drawPath(path, this.paint);
        }
        // The in-progress path is drawn last with no shader and the zoom-corrected width.
        this.paint.setShader(null);
        this.paint.setStrokeWidth(currentStrokeWidth);
        canvas.drawPath(this.drawScope.path(), this.paint);
        canvas.restore();
        return Unit.INSTANCE;
    }
}
