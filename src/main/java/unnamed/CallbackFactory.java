package unnamed;

import java.util.NoSuchElementException;

/**
 * The throws that iterators, collections and ranges share: each ends its caller with the exception
 * the Kotlin standard library throws in that place.
 */
public final class CallbackFactory {
    private CallbackFactory() {
    }

    /** No element to give, with message (an empty list or range). */
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    /** An iterator asked past its last element. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** An empty array or collection asked for an element. */
    public static void throwEmpty() {
        throw new NoSuchElementException();
    }

    /** An empty array or collection asked for an element, with message. */
    public static void throwEmpty(String message) {
        throw new NoSuchElementException(message);
    }

    /** No element matches, with message. */
    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** A wait that was interrupted, rethrown as an illegal state (its interrupt flag already restored). */
    public static void propagate(Throwable cause) {
        throw new IllegalStateException(cause);
    }
}
