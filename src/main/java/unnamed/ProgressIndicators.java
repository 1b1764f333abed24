package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Progress indicators (material3), by the names some screens show them. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** A bar filled to progress() of 1 in color over trackColor. */
    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        WidgetCalls.linearProgressOf(progress, modifier, color, trackColor, strokeCap, gapSize, composer, 0);
    }

    /** A spinning ring; mask bits 0 modifier, 1 color, 2 stroke width, 3 track color, 4 stroke cap. */
    public static void CircularProgress(Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, float gapSize, Composer composer, int changed, int mask) {
        WidgetCalls.circularProgressOf(modifier, color, strokeWidth, trackColor, strokeCap, mask, composer, 0);
    }

    /**
     * A spinning ring strokeWidthDp wide in the theme's colours; mask bit 3 leaves the modifier
     * at its default (the gap arguments are material3's, which this ring has no slot for).
     */
    public static void Indicator(int strokeWidthDp, int gapSizeDp, float gapSize, Modifier modifier, Composer composer,
            int changed, int mask) {
        Modifier ringModifier = (mask & 0x8) != 0 ? Modifier.Companion : modifier;
        WidgetCalls.circularProgressOf(ringModifier, 0L, (float) strokeWidthDp, 0L, 0, 0x1A, composer, 0);
    }
}
