package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.util.Map;

/** The photo file helpers of the EXIF export (SuspendTaskRunner kind 12). */
public final class ImageTools {
    private ImageTools() {
    }

    /**
     * Writes [metadata] (EXIF tag names to their values) into the JPEG file at [path], leaving the
     * file's other tags as they are; a null value clears its tag.
     */
    public static void writeExifMetadata(String path, Map metadata) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        for (Object entry : metadata.entrySet()) {
            Map.Entry tag = (Map.Entry) entry;
            Object value = tag.getValue();
            exif.setAttribute(String.valueOf(tag.getKey()), value != null ? value.toString() : null);
        }
        exif.saveAttributes();
    }
}
