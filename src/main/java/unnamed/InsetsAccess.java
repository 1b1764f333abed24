package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;

/** The window insets of the composition's view, read in composition (Compose's WindowInsets). */
public final class InsetsAccess {
    /** The caption bar's insets (WindowInsets.captionBar). */
    public final Side captionBar;

    private InsetsAccess(Side captionBar) {
        this.captionBar = captionBar;
    }

    /** The insets as they stand now; reading them in composition recomposes the reader when they change. */
    public static InsetsAccess current(Composer composer) {
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        WindowInsets caption = WindowInsets_androidKt.getCaptionBar(WindowInsets.Companion, composer, 6);
        return new InsetsAccess(new Side(caption, density, direction));
    }

    /** One kind of window insets. */
    public static final class Side {
        private final WindowInsets insets;
        private final Density density;
        private final LayoutDirection direction;

        Side(WindowInsets insets, Density density, LayoutDirection direction) {
            this.insets = insets;
            this.density = density;
            this.direction = direction;
        }

        /** The insets in pixels. */
        public Insets insets() {
            return Insets.of(insets.getLeft(density, direction), insets.getTop(density),
                    insets.getRight(density, direction), insets.getBottom(density));
        }
    }
}
