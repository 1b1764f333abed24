package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;
import okio.Path;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

/**
 * The central directory of a zip archive, as SwitchInvoker kind 23 reads it: okio's zip reader does
 * the work (okio.internal's functions are public in bytecode, internal to Kotlin callers, so this
 * helper is Java).
 */
public final class ZipFiles {
    private ZipFiles() {
    }

    /** value as "0x" and its hex digits, as the zip errors show signatures. */
    public static String toHex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /**
     * Reads one central-directory file header from source (okio's readCentralDirectoryZipEntry: the
     * zip64 sizes and offset, the NTFS and extended timestamps).
     */
    public static ZipEntryInfo readEntry(BufferedSource source) throws IOException {
        return new ZipEntryInfo(ZipFilesKt.readCentralDirectoryZipEntry(source));
    }

    /**
     * The entries by path, with a directory entry for every folder that holds one and each folder's
     * children listed, as okio's zip file system reads them (okio keeps its own buildIndex private).
     */
    public static Map<Path, ZipEntryInfo> buildIndex(List<ZipEntryInfo> entries) {
        List<ZipEntry> sorted = new ArrayList<>(entries.size());
        for (ZipEntryInfo entry : entries) {
            sorted.add(entry.entry);
        }
        sorted.sort(Comparator.comparing(ZipEntry::getCanonicalPath));
        Map<Path, ZipEntry> index = new LinkedHashMap<>();
        index.put(ROOT, directory(ROOT));
        for (ZipEntry entry : sorted) {
            if (index.put(entry.getCanonicalPath(), entry) != null) {
                continue;
            }
            // Link the entry to its folder, adding the folders that no entry of their own lists.
            ZipEntry child = entry;
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parent = index.get(parentPath);
                if (parent != null) {
                    parent.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parent = directory(parentPath);
                index.put(parentPath, parent);
                parent.getChildren().add(child.getCanonicalPath());
                child = parent;
            }
        }
        Map<Path, ZipEntryInfo> result = new LinkedHashMap<>();
        for (Map.Entry<Path, ZipEntry> e : index.entrySet()) {
            result.put(e.getKey(), new ZipEntryInfo(e.getValue()));
        }
        return result;
    }

    private static final Path ROOT = Path.get("/");

    /** A folder entry of okio's zip index: no sizes, offset or times. */
    private static ZipEntry directory(Path path) {
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
    }
}
