package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The composables of EffectsPanelsCommon (and Compose's Spacer) for the callers that hold a
 * composer. Each composable compares its own arguments (changed 0).
 */
public final class EffectsPanelsCommonCalls {
    private EffectsPanelsCommonCalls() {
    }

    public static void progressCircle(Modifier modifier, long color, float strokeWidth, Composer composer) {
        EffectsPanelsCommonKt.ProgressCircleView(modifier, color, strokeWidth, composer, 0);
    }

    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
