/*
 * Helpers that always throw an illegal-argument, illegal-state or index-out-of-bounds exception
 * with the given message. The Void-returning variants never return normally but can stand where an
 * expression is expected.
 */
package unnamed;

public abstract class PreconditionsKt {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
