package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3's indeterminate circular progress indicator under its renamed name (see
 * MaterialCalls ProgressRingCall).
 */
public final class ic7 {
    private ic7() {
    }

    /**
     * The spinning ring. Bit 0 of mask leaves modifier at its default, bit 1 color (the caller
     * passes it), bit 2 strokeWidth, bit 3 trackColor, bit 4 strokeCap, bit 5 gapSize. Only the
     * caller's force bit is handed on.
     */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int mask) {
        MaterialCallsKt.ProgressRingCall(
                (mask & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                color,
                (mask & 4) != 0 ? 4.0F : strokeWidth,
                (mask & 8) != 0 ? null : Long.valueOf(trackColor),
                (mask & 16) != 0 ? null : Integer.valueOf(strokeCap),
                (mask & 32) != 0 ? null : Float.valueOf(gapSize),
                composer,
                changed & 1);
    }
}
