package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

/** Window insets as padding (Compose's asPaddingValues), as some screens name it. */
public final class PaddingConverter {
    private PaddingConverter() {
    }

    /** insets as padding in the density and layout direction in force. */
    public static InsetsPadding asPaddingValues(WindowInsets insets, Composer composer) {
        return InsetsCalls.insetsPaddingOf(insets, composer, 0);
    }
}
