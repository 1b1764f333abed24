package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Small maths, error and layout steps of the shrunk code under a short name. */
public final class hn1 {
    private hn1() {
    }

    /** The value fraction of the way from start to end (linear interpolation); base is start again. */
    public static float d(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** The error for a required value that was null (checkNotNull's). */
    public static IllegalStateException e(String message) {
        return new IllegalStateException(message);
    }

    /** A gap of height dp below modifier (Spacer), then the string resource id (stringResource). */
    public static String k(Modifier modifier, float height, Composer composer, int id, Composer same) {
        WidgetCalls.verticalSpaceOf(modifier, height, composer, 0);
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** The position in its enum of a constant passed as an int (its position plus one). */
    public static int C(int value) {
        return value - 1;
    }
}
