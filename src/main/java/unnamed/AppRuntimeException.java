/*
 * Unchecked exception with an optional message and no added state.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {}

    public AppRuntimeException(String str) {
        super(str);
    }
}
