/*
 * Loads a drawable resource's painter through WidgetCalls.painterOf and draws it with Compose's
 * Image, centred, fully opaque and without a colour filter.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Full images of drawable resources. */
public final class ResourceImages {
    /**
     * Not meant to be instantiated; show is called statically.
     */
    private ResourceImages() {
    }

    /** Shows the drawable resource id cropped to fill modifier's bounds (a background picture). */
    public static void show(int id, Modifier modifier, Composer composer, int changed, int mask) {
        // Crop scales the painter uniformly until it covers both dimensions, and centre alignment
        // clips the overflow evenly on each side. The null content description marks the image as
        // decorative for accessibility.
        ImageKt.Image(WidgetCalls.painterOf(id, composer, 0), null, modifier, Alignment.Companion.getCenter(),
                ContentScale.Companion.getCrop(), 1.0f, null, composer, 0, 0);
    }
}
