package unnamed;

import java.util.NoSuchElementException;

/** Errors of the shrunk code under a short name. */
public final class ez8 {
    private ez8() {
    }

    /** Fails for a missing element with message (NoSuchElementException). */
    public static void j(String message) {
        throw new NoSuchElementException(message);
    }

    /** Fails for a cause that cannot happen here (IllegalStateException wrapping cause). */
    public static void p(Throwable cause) {
        throw new IllegalStateException(cause);
    }
}
