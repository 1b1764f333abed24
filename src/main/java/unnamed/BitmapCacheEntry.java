/*
 * Mutable holder for three bitmaps plus a timestamp, a progress value and a cache state.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCacheEntry {
    public Bitmap firstBitmap;
    public Bitmap secondBitmap;
    public Bitmap thirdBitmap;
    public long timestamp;
    public float progress;
    public CacheState state;
}
