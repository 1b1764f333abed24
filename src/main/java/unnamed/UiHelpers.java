package unnamed;

import androidx.compose.runtime.Composer;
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
}
