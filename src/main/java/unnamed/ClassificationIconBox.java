package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

/** Draws the icons of text-classification menu items (FeedbackDialogs.ClassificationIcon). */
public final class ClassificationIconBox {
    public static final ClassificationIconBox INSTANCE = new ClassificationIconBox();

    private ClassificationIconBox() {
    }

    /** drawable in a 24 dp box; nothing is drawn for null. */
    public final void icon(Drawable drawable, Composer composer, int changed) {
        FeedbackDialogs.ClassificationIcon(drawable, composer, changed);
    }
}
