package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;

/**
 * The files of the zip archive at zipPath on fileSystem, read through okio's zip file system over
 * entries, the archive's index as ZipFiles.buildIndex makes it.
 */
public final class ArchiveFileSystem extends ForwardingFileSystem {
    public final Path zipPath;
    public final Map<Path, ZipEntryInfo> entries;

    public ArchiveFileSystem(Path zipPath, FileSystem fileSystem, Map<Path, ZipEntryInfo> entries) {
        super(new ZipFileSystem(zipPath, fileSystem, okioEntries(entries), null));
        this.zipPath = zipPath;
        this.entries = entries;
    }

    private static Map<Path, ZipEntry> okioEntries(Map<Path, ZipEntryInfo> entries) {
        Map<Path, ZipEntry> result = new LinkedHashMap<>();
        for (Map.Entry<Path, ZipEntryInfo> e : entries.entrySet()) {
            result.put(e.getKey(), e.getValue().entry);
        }
        return result;
    }
}
