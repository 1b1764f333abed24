package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/** Paddings by the names some screens call them; see Paddings. */
public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    /** The padding of the given sides in dp (a set bit of mask leaves that side at 0). */
    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingValues(start, top, end, bottom, mask);
    }

    /** modifier padded by horizontal and vertical dp (a set bit of mask leaves that axis at 0). */
    public static Modifier symmetricPadding(float horizontal, float vertical, int mask, Modifier modifier) {
        return Paddings.paddingSymmetric(horizontal, vertical, mask, modifier);
    }

    /** modifier padded by horizontal and vertical dp (a set bit of mask leaves that axis at 0). */
    public static Modifier paddingSymmetric(float horizontal, float vertical, int mask, Modifier modifier) {
        return Paddings.paddingSymmetric(horizontal, vertical, mask, modifier);
    }

    /** modifier padded on the given sides in dp. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Paddings.padding(modifier, start, top, end, bottom);
    }

    /** modifier padded on the given sides in dp (a set bit of mask leaves that side at 0). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    /** modifier padded on the given sides in dp (a set bit of mask leaves that side at 0). */
    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }
}
