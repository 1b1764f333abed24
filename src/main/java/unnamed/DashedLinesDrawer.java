/*
 * Draws a polyline with a drop shadow and a dot at each vertex, as a drawing callback that
 * receives a DrawScope. Points are first placed relative to the canvas center, then drawn in four
 * layers: shadow line, colored line, shadow dots, colored dots. Each layer paints over the one
 * before it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DashedLinesDrawer implements Function1 {
    public final ReadOnlyList points;
    public final long lineColor;
    public final long dotColor;

    public DashedLinesDrawer(ReadOnlyList points, long lineColor, long dotColor) {
        this.points = points;
        this.lineColor = lineColor;
        this.dotColor = dotColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        long shadowOffset = ComposeStyles.shadowOffset;
        ReadOnlyList readOnlyList = this.points;
        // With fewer than two points no segment can be formed, so nothing is drawn, though Unit is
        // still returned.
        if (readOnlyList.size() >= 2) {
            // Map each point relative to the center of the drawing area
            ArrayList mapControlPoints = new ArrayList<>(CollectionUtils.sizeOrDefault(readOnlyList, 10));
            Iterator pointIterator = readOnlyList.iterator();
            while (pointIterator.hasNext()) {
                long mapped = OffsetMath.translate(((Dismissal) pointIterator.next()).packedValue, SizeUtils.center(DrawScopeCalls.size(drawScope)));
                mapControlPoints.add(new Dismissal(mapped));
            }
            // The line width and the 9-unit dot radius are converted to pixels through the draw
            // scope, so both scale the same way.
            float lineWidthPx = DrawScopeCalls.toPx(drawScope, ComposeStyles.lineWidth);
            float dotRadiusPx = DrawScopeCalls.toPx(drawScope, 9.0f);

            // The shadow reuses every mapped vertex shifted by the same shadowOffset, so it forms
            // a parallel copy of the line.
            ArrayList shadowPoints = new ArrayList<>(CollectionUtils.sizeOrDefault(mapControlPoints, 10));
            Iterator shadowIterator = mapControlPoints.iterator();
            while (shadowIterator.hasNext()) {
                long pointValue = ((Dismissal) shadowIterator.next()).packedValue;
                shadowPoints.add(new Dismissal(Dismissal.offsetBy(pointValue, shadowOffset)));
            }

            // The shadow is drawn first so the colored line covers it. Swapping these two calls
            // would hide the line under its shadow.
            ComposeStyles.drawPolyline(drawScope, shadowPoints, ComposeStyles.shadowColor, lineWidthPx);
            ComposeStyles.drawPolyline(drawScope, mapControlPoints, this.lineColor, lineWidthPx);
            Iterator it = mapControlPoints.iterator();
            while (it.hasNext()) {
                long pointValue = ((Dismissal) it.next()).packedValue;
                // Dot shadows are drawn before any colored dot, so no shadow ever overlaps a
                // neighbouring colored dot.
                DrawScopeCalls.drawCircle(drawScope, ComposeStyles.dotShadowColor, dotRadiusPx, Dismissal.offsetBy(pointValue, shadowOffset), null, 120);
            }
            Iterator it2 = mapControlPoints.iterator();
            while (it2.hasNext()) {
                long pointValue = ((Dismissal) it2.next()).packedValue;
                DrawScopeCalls.drawCircle(drawScope, this.dotColor, dotRadiusPx, pointValue, null, 120);
            }
        }
        return Unit.INSTANCE;
    }
}
