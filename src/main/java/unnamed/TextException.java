/*
 * Exception built on AppException, with a message and optionally a cause.
 */
package unnamed;

public final class TextException extends AppException {
    public TextException(CharSequence charSequence, String str) {
        super(str);
        // Throws NullPointerException here when charSequence is null.
        charSequence.toString();
    }

    public TextException(String str, Throwable th) {
        super(str, th);
    }
}
