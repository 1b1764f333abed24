/*
 * Passes an error code and its causing exception unchanged to ErrorCodeException.
 */
package unnamed;

public final class ErrorWrapper2 extends ErrorCodeException {
    public ErrorWrapper2(int errorCode, Exception errorInfo) {
        super(errorCode, errorInfo);
    }
}
