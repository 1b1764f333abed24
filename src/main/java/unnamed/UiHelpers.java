package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;

/** Composition helpers of the screens. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Composes content with value provided (CompositionLocalProvider); changed carries content's slot 1. */
    public static void provideLocal(ProvidedValue<?> value, ComposableContent content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (c, f) -> {
            content.Content(c, f);
            return Unit.INSTANCE;
        }, composer, changed);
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
