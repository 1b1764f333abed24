package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A styled text up to maxLines lines (Compose's Text of an AnnotatedString), as ComposeBlock2's kind 6 draws it. */
public final class RichText {
    private RichText() {
    }

    public static void render(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, int maxLines, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        PlanBlockNamesKt.RichTextBody(text, maxLines, composer, 0);
    }
}
