/*
 * Carries one registration result in seven public final fields set once by the constructor, so
 * readers never see them change afterwards.
 */
package unnamed;

/**
 * The result of registering an installation: its id, status, tokens and their lifetime, as
 * RegistrationTokenBuilder builds it.
 */
public final class RegistrationToken {
    public final String fid;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String extraInfo;

    /**
     * Stores each argument as given with no checks, so null strings and zero or negative times
     * pass through unchanged.
     */
    public RegistrationToken(String fid, int registrationStatus, String authToken, String refreshToken,
            long expiresInSecs, long tokenCreationEpochInSecs, String extraInfo) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.extraInfo = extraInfo;
    }
}
