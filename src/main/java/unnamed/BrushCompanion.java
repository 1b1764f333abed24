package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Brush's companion, through which the screens build brushes; see BrushFactory. */
public final class BrushCompanion extends BrushFactory {

    /** A radial gradient through stops (fraction to colour) around center (packed) with radius. */
    public static Brush radialGradient(BrushCompanion brushes, Object[] stops, long center, float radius) {
        return RadialGradients.radialGradientOf(stops, center, radius);
    }
}
