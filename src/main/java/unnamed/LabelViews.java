package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Content under a label (ContentViews Labeled), for callers that hand on a composer.
 * The composer is the caller's; only the caller's force bit is handed on (the other bits of the
 * changed mask are the caller's own parameter order).
 */
public final class LabelViews {
    private LabelViews() {
    }

    /** content under label; the changed mask comes first here. */
    public static void Labeled(int changed, Function2 content, Composer composer, Modifier modifier, String label) {
        ContentViewsKt.Labeled(label, modifier, content, composer, changed & 1);
    }
}
