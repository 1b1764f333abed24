/*
 * An unchecked exception built from an HTTP response, with the message "HTTP code message" (a 404
 * "Not Found" response gives "HTTP 404 Not Found"). The status code is copied into a field. The
 * response is kept but marked transient, so it is dropped when the exception is serialized.
 */
package unnamed;

public final class HttpStatusException extends RuntimeException {
    public final int statusCode;

    public final transient retrofit2.Response<?> response;

    /**
     * Creates an exception for an HTTP response.
     *
     * @param response the HTTP response
     */
    public HttpStatusException(retrofit2.Response<?> response) {
        super("HTTP " + response.raw().code() + " " + response.raw().message());
        this.statusCode = response.raw().code();
        this.response = response;
    }
}
