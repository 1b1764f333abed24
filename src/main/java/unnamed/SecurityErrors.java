package unnamed;

import java.security.GeneralSecurityException;

/** The failure of a Tink primitive's check. */
public final class SecurityErrors {
    private SecurityErrors() {}

    /** Fails with a GeneralSecurityException carrying the message. */
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
