package unnamed;

public abstract class Preconditions {
    public static final void requireArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void requireState(String msg) {
        throw new IllegalStateException(msg);
    }

    // The failures that the libraries' precondition checks throw, under the names the files call
    // them by.

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void throwNoSuchElement(String msg) {
        throw new java.util.NoSuchElementException(msg);
    }

    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A layout measured under constraints that break its requirement. */
    public static void fail(String msg) {
        throw new IllegalArgumentException(msg);
    }

    /** A copy asked for with a capacity below the list's size. */
    public static void failCapacityCheck() {
        throw new IllegalArgumentException();
    }

    /** An iterator moved past its last element. */
    public static void c() {
        throw new java.util.NoSuchElementException();
    }

    public static void checkArgument(String msg, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(msg);
        }
    }

    /** The text, unless it is null or empty. */
    public static String checkNotEmpty(String text) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(text);
    }
}
