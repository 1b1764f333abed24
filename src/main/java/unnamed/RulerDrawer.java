/*
 * Draws a vertical ruler against the right edge of the canvas. It first draws a rounded tick for
 * each index visible around the current scroll position, then a fixed indicator bar and a
 * left-pointing triangle at the vertical center. The scroll offset is a State read during drawing.
 * Tick i sits at i times tickSpacing minus that offset, shifted down by half the canvas height, so
 * the offset value lines up with the center.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Path;

public final class RulerDrawer implements Function1 {
    public final float tickSpacing;
    /**
     * Number of ticks; indices run from 0 to totalRange minus 1.
     */
    public final int totalRange;
    public final long minorTickColor;
    /**
     * Used only for the center indicator and the arrow; every tick, major or minor, is drawn with
     * minorTickColor.
     */
    public final long majorTickColor;
    public final State scrollOffset;

    public RulerDrawer(float tickSpacing, int totalRange, long minorTickColor, long majorTickColor, State scrollOffset) {
        this.tickSpacing = tickSpacing;
        this.totalRange = totalRange;
        this.minorTickColor = minorTickColor;
        this.majorTickColor = majorTickColor;
        this.scrollOffset = scrollOffset;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The size packs width in the high and height in the low 32 bits
        float halfHeight = Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) & 4294967295L)) / 2.0f;
        State scrollOffset = this.scrollOffset;
        // The visible window in scroll units is offset minus and plus halfHeight. Example: spacing
        // 10, offset 100 and height 100 give 50 to 150, so ticks 5 through 15, which are then
        // clamped to 0 and totalRange minus 1.
        float startOffset = ((Number) scrollOffset.getValue()).floatValue() - halfHeight;
        float tickSpacing = this.tickSpacing;
        // The int cast truncates toward zero, so a window starting at -5 gives -0.5 and then 0
        // even before the clamp.
        int firstTick = (int) (startOffset / tickSpacing);
        if (firstTick < 0) {
            firstTick = 0;
        }
        int lastTick = (int) ((((Number) scrollOffset.getValue()).floatValue() + halfHeight) / tickSpacing);
        int maxTick = this.totalRange - 1;
        if (lastTick > maxTick) {
            lastTick = maxTick;
        }
        float minorLength = DrawScopeCalls.toPx(drawScope, 15.0f);
        float majorLength = DrawScopeCalls.toPx(drawScope, 20.0f);
        float thickness = DrawScopeCalls.toPx(drawScope, 2.0f);
        // With totalRange 0, maxTick is -1, so lastTick ends below firstTick and no tick is drawn,
        // but the indicator and arrow still are.
        if (firstTick <= lastTick) {
            while (true) {
                // Continuing the example, tick 5 lands at y = 50 - 100 + 50 = 0, the top edge, and
                // tick 10 at y = 50, the center.
                float tickY = firstTick * tickSpacing - ((Number) scrollOffset.getValue()).floatValue() + halfHeight;
                float length;
                // Every fifth index, starting at 0, gets the longer length.
                if (firstTick % 5 == 0) {
                    length = majorLength;
                } else {
                    length = minorLength;
                }
                float tickX = Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) >> 32)) - length;
                float radius = thickness / 2.0f;
                // Offsets, sizes and corner radii pack two floats into one long
                long topLeft = (long) Float.floatToRawIntBits(tickX) << 32 | Float.floatToRawIntBits(tickY - radius) & 4294967295L;
                long size = (long) Float.floatToRawIntBits(length) << 32 | Float.floatToRawIntBits(thickness) & 4294967295L;
                long radiusBits = Float.floatToRawIntBits(radius);
                long cornerRadius = Float.floatToRawIntBits(radius) & 4294967295L | radiusBits << 32;
                DrawScopeCalls.drawRoundRect(drawScope, this.minorTickColor, topLeft, size, cornerRadius, null, 240);
                // The exit test comes after drawing, so lastTick itself is drawn.
                if (firstTick == lastTick) {
                    break;
                }
                firstTick++;
            }
        }
        float indicatorLength = DrawScopeCalls.toPx(drawScope, 27.0f);
        float indicatorX = Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) >> 32)) - indicatorLength;
        float indicatorEnd = indicatorX + indicatorLength;
        // The indicator bar is longer than either tick length and is centred on halfHeight, the
        // row that matches the scroll offset.
        float radius = thickness / 2.0f;
        long topLeft = (long) Float.floatToRawIntBits(indicatorX) << 32 | Float.floatToRawIntBits(halfHeight - radius) & 4294967295L;
        long size = (long) Float.floatToRawIntBits(indicatorLength) << 32 | Float.floatToRawIntBits(thickness) & 4294967295L;
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L;
        long majorTickColor = this.majorTickColor;
        DrawScopeCalls.drawRoundRect(drawScope, majorTickColor, topLeft, size, cornerRadius, null, 240);
        float arrowHeight = DrawScopeCalls.toPx(drawScope, 10.0f);
        float arrowWidth = DrawScopeCalls.toPx(drawScope, 7.0f);
        float centerY = Float.intBitsToFloat((int) (DrawScopeCalls.size(drawScope) & 4294967295L)) / 2.0f;
        Path pathBuilderCreatePath = PathFactory.create();
        float halfArrow = arrowHeight / 2.0f;
        // The triangle's vertical side lies on the right edge, since indicatorEnd equals the
        // canvas width, and its tip points left by arrowWidth at the center line.
        pathBuilderCreatePath.moveTo(indicatorEnd, centerY - halfArrow);
        pathBuilderCreatePath.lineTo(indicatorEnd, halfArrow + centerY);
        pathBuilderCreatePath.lineTo(indicatorEnd - arrowWidth, centerY);
        pathBuilderCreatePath.close();
        DrawScopeCalls.drawPath(drawScope, pathBuilderCreatePath, majorTickColor, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
