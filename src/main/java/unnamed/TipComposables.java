package unnamed;

import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** The tips shown over the screens. */
public final class TipComposables {
    private TipComposables() {
    }

    /**
     * A tip bubble in the tooltip's scope showing content (the tip's text, which text also is); a zero
     * width, a null shape and zero colours take the tooltip's defaults.
     */
    public static void TipBubble(TooltipScope scope, String text, Modifier modifier, float maxWidth, Shape shape,
            long contentColor, long containerColor, Function2 content, Composer composer, int changed) {
        ComposeLambda5Widgets.tipBubble(scope, modifier, maxWidth, shape, contentColor, containerColor, content, composer, 0);
    }
}
