package unnamed;

import android.graphics.Color;

/** CEA-608 caption decoding: the foreground colours of style codes 0 to 6. */
public final class Cea608Decoder {
    private Cea608Decoder() {
    }

    /** White, green, blue, cyan, red, yellow and magenta, in the order of the CEA-608 style codes. */
    public static final int[] STYLE_COLORS = {
        Color.WHITE, Color.GREEN, Color.BLUE, Color.CYAN, Color.RED, Color.YELLOW, Color.MAGENTA
    };
}
