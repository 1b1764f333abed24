package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The font weights the screens name by role (Constants, PrimeBadgeKt): body text at the regular
 * weight, secondary text a step heavier, and short emphasized labels (badges) semi-bold.
 */
public final class FontWeight2 {
    private FontWeight2() {
    }

    public static final FontWeight primary = FontWeight.Companion.getNormal();
    public static final FontWeight secondary = FontWeight.Companion.getMedium();
    public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();
}
