package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/** Updates of the layout node a Layout emits, under the names the screens call them by; see Updaters. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void update(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Reconciles the node after its key hash is set. */
    public static void reconcile(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /**
     * content with a plain tooltip showing the text of textRes (see TooltipViews.tooltipOf), on the
     * placement side (a Placement; above when null). changed, defaults and the trailing argument
     * are the lowered call's flags and unused modifier.
     */
    public static void tooltip(int textRes, int changed, int defaults, Object content, Object placement, Composer composer,
            Object modifier) {
        TooltipViews.tooltipOf(textRes, (Placement) placement, (Function2<Composer, Integer, Unit>) content, composer, 0);
    }
}
