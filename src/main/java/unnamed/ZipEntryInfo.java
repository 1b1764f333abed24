package unnamed;

import okio.Path;
import okio.internal.ZipEntry;

/**
 * An entry of a zip archive's central directory: okio's zip entry, which Kotlin callers cannot name
 * (it is internal to okio), seen through the two values they read.
 */
public final class ZipEntryInfo {
    final ZipEntry entry;

    ZipEntryInfo(ZipEntry entry) {
        this.entry = entry;
    }

    /** The entry's path in the archive, from its root. */
    public Path getCanonicalPath() {
        return entry.getCanonicalPath();
    }

    /** Where the entry's local file header starts. */
    public long getOffset() {
        return entry.getOffset();
    }
}
