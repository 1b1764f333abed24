package unnamed;

import androidx.compose.ui.graphics.Brush;

/** androidx Brush's companion, under the name the gradient drawers read it by; see GradientBrushCompanion. */
public final class GradientBrush {
    public static final GradientBrushCompanion Companion = new GradientBrushCompanion(Brush.Companion);

    private GradientBrush() {
    }
}
