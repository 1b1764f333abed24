package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

/** Material3's LocalContentColor under a short name. */
public final class rj1 {
    private rj1() {
    }

    /** The content colour in force (LocalContentColor). */
    public static final ProvidableCompositionLocal<Color> a = ContentColorKt.getLocalContentColor();
}
