package unnamed;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.IOException;
import java.util.Map;

/** The photo file helpers of the EXIF export (SuspendTaskRunner kind 12) and of the thumbnails (kind 18). */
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

    /** The longest side of a thumbnail, in pixels. */
    public static final int THUMBNAIL_MAX_SIDE = 256;

    /**
     * [bitmap] scaled down, keeping its aspect, so that no side exceeds THUMBNAIL_MAX_SIDE; a
     * smaller bitmap is given as it is, and null (an image that did not decode) stays null.
     */
    public static Bitmap toThumbnail(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longest = Math.max(width, height);
        if (longest <= THUMBNAIL_MAX_SIDE) {
            return bitmap;
        }
        float scale = THUMBNAIL_MAX_SIDE / (float) longest;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }
}
