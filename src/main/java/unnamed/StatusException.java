package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying a {@link Status}.
 */
public class StatusException extends Exception {
    @Deprecated
    protected final Status mStatus;

    public StatusException(Status status) {
        super(buildMessage(status));
        mStatus = status;
    }

    private static String buildMessage(Status status) {
        int statusCode = status.getStatusCode();
        String statusMessage = status.getStatusMessage();
        if (statusMessage == null) {
            statusMessage = "";
        }
        return new StringBuilder(String.valueOf(statusCode).length() + 2 + String.valueOf(statusMessage).length()).append(statusCode).append(": ").append(statusMessage).toString();
    }

    /**
     * Get information about the operation status that caused this exception.
     */
    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }

    /**
     * Get the Status Message.
     */
    @Deprecated
    public String getStatusMessage() {
        return mStatus.getStatusMessage();
    }
}
