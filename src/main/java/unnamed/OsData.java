/*
 * Value object for the device OS: the release and code name are read from Build.VERSION whenever
 * needed instead of being stored, and only the rooted flag is kept per instance. The constructor
 * reports and throws a NullPointerException if either Build string is null, so later reads
 * dereference them directly.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        String str = Build.VERSION.RELEASE;
        String str2 = Build.VERSION.CODENAME;
        if (str == null) {
            NullChecks.report("Null osRelease");
            throw null;
        } else if (str2 == null) {
            NullChecks.report("Null osCodeName");
            throw null;
        }
        this.isRooted = isRooted;
    }

    @Override
    public final boolean equals(Object o) {
        // A reference to itself is equal at once; anything that is not an OsData is never equal.
        if (o != this) {
            if (o instanceof OsData) {
                OsData other = (OsData) o;
                String release = Build.VERSION.RELEASE;
                if (release.equals(release)) {
                    String codeName = Build.VERSION.CODENAME;
                    if (codeName.equals(codeName) && isRooted == other.isRooted) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ((Build.VERSION.RELEASE.hashCode() ^ 0xf4243) * 1000003 ^ Build.VERSION.CODENAME.hashCode()) * 1000003;
        // After both strings are mixed with the 1000003 multiplier, the flag adds 1231 or 1237,
        // the values Boolean.hashCode uses.
        return (isRooted ? 1231 : 1237) ^ hash;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("OsData{osRelease=").append(Build.VERSION.RELEASE).append(", osCodeName=")
                .append(Build.VERSION.CODENAME).append(", isRooted="), isRooted, "}");
    }
}
