package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * A section that shows its content while open (ContentViews Section), for callers that hand on a composer.
 * The composer is the caller's; only the caller's force bit is handed on (the other bits of the
 * changed mask are the caller's own parameter order).
 */
public final class SectionViews {
    private SectionViews() {
    }

    /** content while sectionState is open. */
    public static void Section(Modifier modifier, SectionState sectionState, Function2 content, Composer composer, int changed) {
        ContentViewsKt.Section(modifier, sectionState, content, composer, changed & 1);
    }
}
