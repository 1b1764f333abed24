/*
 * Draw lambda that paints a horizontal two-color gradient bar with rounded ends, sized by how far
 * progress is toward scale.end. In plain mode the bar starts at the left edge and spans
 * progress/end of the full width. In mirrored mode it starts at the horizontal center and grows
 * right for positive progress or left for negative, reaching at most half the width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class GradientStrokeDrawer implements Function1 {
    public final boolean mirrored;
    public final float progress;
    /**
     * Only end is read; start has no effect on the drawing.
     */
    public final FloatRange scale;
    public final long startColor;
    public final long endColor;

    public GradientStrokeDrawer(boolean z, float f, FloatRange closedFloatRange, long j, long j2) {
        this.mirrored = z;
        this.progress = f;
        this.scale = closedFloatRange;
        this.startColor = j;
        this.endColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // Packed size: width in the high 32 bits, height in the low 32 bits.
        long sizeBits = DrawScopeCalls.size(drawScope);
        // Half of the width, which is both the mirrored bar's origin and its full reach.
        float intBitsToFloat = Float.intBitsToFloat((int)(sizeBits >> 32)) / 2.0F;
        long sizeBits2 = DrawScopeCalls.size(drawScope);
        float intBitsToFloat2 = Float.intBitsToFloat((int)(sizeBits2 & 4294967295L));
        float floatValue = this.scale.end;
        long j  = this.startColor;
        long j2  = this.endColor;
        if (mirrored) {
            // For example, width 200, end 10 and progress 5 give a half of 100 and a barWidth of
            // 50, drawn from x=100 to x=150.
            float barWidth = progress / floatValue * intBitsToFloat;
            // With negative progress the rectangle begins at center plus barWidth and its width is
            // -barWidth, so progress -5 in the example above draws x=50 to x=100; zero progress
            // draws nothing.
            if ((double)barWidth < 0.0) {
                // Offsets, sizes and the corner radius are each packed as two float bit patterns
                // in one long, with x or width in the high half and y or height in the low half.
                DrawScopeCalls.drawRoundRect(drawScope, GradientBrushCompanion.horizontalGradient(GradientBrush.Companion, CollectionsHelper.listOf(new ColorOps[]{new ColorOps(j), new ColorOps(j2)}), 0.0F, 0.0F, 14), (long)Float.floatToRawIntBits(intBitsToFloat + barWidth) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L, (long)Float.floatToRawIntBits(-barWidth) << 32 | (long)Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L, (long)Float.floatToRawIntBits(100.0F) << 32 | (long)Float.floatToRawIntBits(100.0F) & 4294967295L, 0.0F, null, null, 0, 240);
            }

            if ((double)barWidth > 0.0) {
                DrawScopeCalls.drawRoundRect(drawScope, GradientBrushCompanion.horizontalGradient(GradientBrush.Companion, CollectionsHelper.listOf(new ColorOps[]{new ColorOps(j), new ColorOps(j2)}), 0.0F, 0.0F, 14), (long)Float.floatToRawIntBits(intBitsToFloat) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L, (long)Float.floatToRawIntBits(barWidth) << 32 | (long)Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L, (long)Float.floatToRawIntBits(100.0F) << 32 | (long)Float.floatToRawIntBits(100.0F) & 4294967295L, 0.0F, null, null, 0, 240);
            }
        } else {
            DrawScopeCalls.drawRoundRect(drawScope, GradientBrushCompanion.horizontalGradient(GradientBrush.Companion, CollectionsHelper.listOf(new ColorOps[]{new ColorOps(j), new ColorOps(j2)}), 0.0F, 0.0F, 14), (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L, (long)Float.floatToRawIntBits(this.progress / floatValue * (intBitsToFloat * 2.0F)) << 32 | (long)Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L, (long)Float.floatToRawIntBits(100.0F) << 32 | (long)Float.floatToRawIntBits(100.0F) & 4294967295L, 0.0F, null, null, 0, 240);
        }

        return Unit.INSTANCE;
    }
}
