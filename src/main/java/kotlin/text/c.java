package kotlin.text;

/**
 * The string helpers of the standard library under the short name the app's files call them by:
 * j compares two strings, optionally ignoring case, and l repeats a string.
 */
public final class c {
    private c() {}

    public static boolean j(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String l(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }
}
