package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.jvm.functions.Function2;

/** Compose's sub-composing layout under the name BoxContent calls it by. */
public final class Layouts {
    private Layouts() {
    }

    /**
     * A layout of modifier whose measurePolicy (a SubcomposeMeasureScope and the Constraints to a
     * MeasureResult) composes its content while measuring (SubcomposeLayout); changed holds the
     * modifier's slot as the caller gives it.
     */
    @SuppressWarnings("unchecked")
    public static void layout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed & 0xe, 0);
    }
}
