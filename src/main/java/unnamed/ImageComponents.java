package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

/** Images (foundation's Image), by the names the screens call them. */
public final class ImageComponents {
    private ImageComponents() {
    }

    /**
     * Draws bitmap with modifier, alignment (centre when null), contentScale and colorFilter; see
     * BitmapImagePartsKt.bitmapImageOf. The caller's changed and defaults flags describe its own
     * argument list, so the image compares its arguments itself.
     */
    public static void image(ImageBitmap bitmap, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        BitmapImagePartsKt.bitmapImageOf(bitmap, contentDescription, modifier, alignment, contentScale, colorFilter,
                composer, 0);
    }
}
