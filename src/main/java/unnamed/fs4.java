package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The argument checks of Play services under the short name the app's files call them by: v
 * refuses a null reference and s an empty string, each returning what it was given.
 */
public final class fs4 {
    private fs4() {}

    public static <T> T v(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String s(String text) {
        return Preconditions.checkNotEmpty(text);
    }
}
