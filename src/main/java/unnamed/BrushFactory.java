/*
 * Gradient brushes are built here, and each method hands its stops and bounds to BrushOps.
 */
package unnamed;

import java.util.List;

/**
 * Gradient brushes, built through Brush's companion (BrushFactory.Companion) by the names the
 * screens call; see BrushOps.
 */
public class BrushFactory {
    /**
     * The companion is a BrushCompanion, so the screens reach both these methods and
     * BrushCompanion's own gradients through it.
     */
    public static final BrushCompanion Companion = new BrushCompanion();

    /**
     * The brushes argument is never read.
     */
    public static PaletteBrush vertical(BrushFactory brushes, Object[] stops, float startY, int mask) {
        return BrushOps.vertical(stops, startY, mask);
    }

    /**
     * Gives the same result as vertical for the same arguments.
     */
    public static PaletteBrush gradient(BrushFactory brushes, Object[] stops, float startY, int mask) {
        return BrushOps.vertical(stops, startY, mask);
    }

    public static PaletteBrush linear(BrushFactory brushes, Object[] stops, long start, long end, int mask) {
        return BrushOps.linear(stops, start, end, mask);
    }

    public static PaletteBrush fromColors(BrushFactory brushes, List colors, long start, long end, int mask) {
        return BrushOps.fromColors(colors, start, end, mask);
    }
}
