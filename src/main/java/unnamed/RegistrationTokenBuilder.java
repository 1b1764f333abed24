/*
 * Collects token fields in public fields, and build() creates a RegistrationToken only when
 * registrationStatus is non-zero and both initBits flags are set. Otherwise every missing name is
 * listed in one illegal-state message. fid, authToken, refreshToken and extraInfo are not checked.
 */
package unnamed;

// Builder for Registration Token.
public final class RegistrationTokenBuilder {
    public String fid;
    public int registrationStatus;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String extraInfo;
    // Bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set
    public byte initBits;

    public final RegistrationToken build() {
        // With initBits 1 and status 0, the names appended are registrationStatus and
        // tokenCreationEpochInSecs.
        if (this.initBits != 3 || this.registrationStatus == 0) {
            StringBuilder sb = new StringBuilder();
            if (this.registrationStatus == 0) {
                sb.append(" registrationStatus");
            }
            if ((1 & this.initBits) == 0) {
                sb.append(" expiresInSecs");
            }
            if ((this.initBits & 2) == 0) {
                sb.append(" tokenCreationEpochInSecs");
            }
            Errors.illegalState(Logger2.concat("Missing required properties:", sb));
            return null;
        }
        return new RegistrationToken(this.fid, this.registrationStatus, this.authToken, this.refreshToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.extraInfo);
    }
}
