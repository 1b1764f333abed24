package unnamed;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The mark that shows whether an answer card is the one picked (material3's RadioButton). */
public final class SelectionIndicators {
    private SelectionIndicators() {
    }

    /**
     * A radio mark, filled while selected; onClick null leaves the clicks to the card around it. The
     * bits of defaults follow RadioButton's parameters (4 modifier, 8 enabled, 16 colors, 32
     * interaction source), so a set bit takes RadioButton's default.
     */
    public static void indicator(boolean selected, Function0 onClick, boolean enabled, RadioButtonColors colors,
            Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, Modifier.Companion, enabled, colors, null, composer, changed,
                defaults);
    }
}
