package unnamed;

public final class VersionInfo implements Comparable {
    public static final DefaultConstructorStub Companion;
    public static final VersionInfo CURRENT;
    public final int versionCode = 132096;

    static {
        DefaultConstructorStub defaultConstructorStub = new DefaultConstructorStub(null);
        Companion = defaultConstructorStub;
        CURRENT = new VersionInfo();
    }

    public final int compareTo(Object obj) {
        VersionInfo other = (VersionInfo) obj;
        other.getClass();
        return this.versionCode - other.versionCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        VersionInfo versionInfo = obj instanceof VersionInfo ? (VersionInfo) obj : null;
        return versionInfo != null && this.versionCode == versionInfo.versionCode;
    }

    public final int hashCode() {
        return this.versionCode;
    }

    public final String toString() {
        return "2.4.0";
    }
}
