/*
 * Immutable crash-report value holding SDK, app, install and build identifiers plus optional
 * session, native payload and app-exit data. toBuilder copies every field into a
 * CrashlyticsReportBuilder so a changed copy can be made, and equals, hashCode and toString all
 * cover the same twelve fields. sdkVersion, gmpAppId, installationUuid, buildVersion and
 * displayVersion are dereferenced without null checks in equals and hashCode, while the other
 * reference fields are handled as nullable.
 */
package unnamed;

public final class CrashlyticsReportImpl extends zp1 {
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String buildVersion;
    public final String displayVersion;
    public final SessionData session;
    public final String appQualitySessionId;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;
    public final NdkPayloadData ndkPayload;
    public final AppExitInfoData appExitInfo;

    /**
     * Parameter order differs from field order: firebaseInstallationId,
     * firebaseAuthenticationToken and appQualitySessionId come before buildVersion and
     * displayVersion, and since all are Strings, a call that swaps them still compiles but fills
     * the wrong fields.
     */
    public CrashlyticsReportImpl(String sdkVersion, String gmpAppId, int platform, String installationUuid,
                          String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId,
                          String buildVersion, String displayVersion, SessionData session, NdkPayloadData ndkPayload, AppExitInfoData appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    public final CrashlyticsReportBuilder toBuilder() {
        CrashlyticsReportBuilder builder = new CrashlyticsReportBuilder();
        builder.sdkVersion = sdkVersion;
        builder.gmpAppId = gmpAppId;
        builder.platform = platform;
        builder.installationUuid = installationUuid;
        builder.firebaseInstallationId = firebaseInstallationId;
        builder.firebaseAuthenticationToken = firebaseAuthenticationToken;
        builder.appQualitySessionId = appQualitySessionId;
        builder.buildVersion = buildVersion;
        builder.displayVersion = displayVersion;
        builder.session = session;
        builder.ndkPayload = ndkPayload;
        builder.appExitInfo = appExitInfo;
        // Every builder made here starts with setFlags equal to 1, next to the twelve copied
        // fields.
        builder.setFlags = 1;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof zp1) {
            CrashlyticsReportImpl that = (CrashlyticsReportImpl) o;
            // The five non-null strings are compared with equals directly; each nullable field
            // matches when both sides are null or equals holds, e.g. two reports with null session
            // and otherwise equal fields compare equal.
            return this.sdkVersion.equals(that.sdkVersion)
                    && this.gmpAppId.equals(that.gmpAppId)
                    && this.platform == that.platform
                    && this.installationUuid.equals(that.installationUuid)
                    && (this.firebaseInstallationId == null
                        ? that.firebaseInstallationId == null
                        : this.firebaseInstallationId.equals(that.firebaseInstallationId))
                    && (this.firebaseAuthenticationToken == null
                        ? that.firebaseAuthenticationToken == null
                        : this.firebaseAuthenticationToken.equals(that.firebaseAuthenticationToken))
                    && (this.appQualitySessionId == null
                        ? that.appQualitySessionId == null
                        : this.appQualitySessionId.equals(that.appQualitySessionId))
                    && this.buildVersion.equals(that.buildVersion)
                    && this.displayVersion.equals(that.displayVersion)
                    && (this.session == null
                        ? that.session == null
                        : this.session.equals(that.session))
                    && (this.ndkPayload == null
                        ? that.ndkPayload == null
                        : this.ndkPayload.equals(that.ndkPayload))
                    && (this.appExitInfo == null
                        ? that.appExitInfo == null
                        : this.appExitInfo.equals(that.appExitInfo));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply by 1000003, then XOR in each field, in the same order as equals; a null field
        // contributes 0. E.g. after the first step h is 1000003 XOR the hash of sdkVersion.
        int h = 1;
        h *= 1000003;
        h ^= this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= this.gmpAppId.hashCode();
        h *= 1000003;
        // platform is an int, so it is XORed in directly with no hashCode call.
        h ^= this.platform;
        h *= 1000003;
        h ^= this.installationUuid.hashCode();
        h *= 1000003;
        h ^= (firebaseInstallationId == null) ? 0 : firebaseInstallationId.hashCode();
        h *= 1000003;
        h ^= (firebaseAuthenticationToken == null) ? 0 : firebaseAuthenticationToken.hashCode();
        h *= 1000003;
        h ^= (appQualitySessionId == null) ? 0 : appQualitySessionId.hashCode();
        h *= 1000003;
        h ^= this.buildVersion.hashCode();
        h *= 1000003;
        h ^= this.displayVersion.hashCode();
        h *= 1000003;
        h ^= (session == null) ? 0 : session.hashCode();
        h *= 1000003;
        h ^= (ndkPayload == null) ? 0 : ndkPayload.hashCode();
        h *= 1000003;
        h ^= (appExitInfo == null) ? 0 : appExitInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in constructor parameter order, printing null for absent ones.
        return "CrashlyticsReport{" +
                "sdkVersion=" + sdkVersion +
                ", gmpAppId=" + gmpAppId +
                ", platform=" + platform +
                ", installationUuid=" + installationUuid +
                ", firebaseInstallationId=" + firebaseInstallationId +
                ", firebaseAuthenticationToken=" + firebaseAuthenticationToken +
                ", appQualitySessionId=" + appQualitySessionId +
                ", buildVersion=" + buildVersion +
                ", displayVersion=" + displayVersion +
                ", session=" + session +
                ", ndkPayload=" + ndkPayload +
                ", appExitInfo=" + appExitInfo +
                "}";
    }
}
