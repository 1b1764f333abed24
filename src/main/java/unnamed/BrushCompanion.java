package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Brush's companion, through which the screens build brushes; see BrushFactory. */
public final class BrushCompanion extends BrushFactory {

    /** A radial gradient through stops (fraction to colour) around center (packed) with radius. */
    public static Brush radialGradient(BrushCompanion brushes, Object[] stops, long center, float radius) {
        return RadialGradients.radialGradientOf(stops, center, radius);
    }

    /** A straight gradient through colors, evenly spaced, from start to end (the whole area by default), as a BrushBase. */
    public static BrushBase linearGradient(BrushFactory brushes, java.util.List colors, long start, long end, int mask) {
        return new PaintedBrush(BrushOps.fromColors(colors, start, end, mask).brush);
    }
}
