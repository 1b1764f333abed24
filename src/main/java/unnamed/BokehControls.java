package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** The portrait-bokeh tool's labelled controls (see BokehFocusComposables.LabeledControl). */
public final class BokehControls {
    private BokehControls() {
    }

    /**
     * content under the text labelRes, the label on labelSide (above it when null); modifier the
     * empty one when null. changed and defaults are the caller's; the label and content compare
     * their own.
     */
    public static void labeledControl(int labelRes, int changed, int defaults, CompositionCache content, LabelSide labelSide,
            Composer composer, Modifier modifier) {
        BokehFocusComposables.LabeledControl(labelRes, labelSide, modifier, (Function2) content, composer, 0);
    }
}
