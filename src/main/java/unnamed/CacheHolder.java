/*
 * Exposes two process-wide static instances, each constructed with the same argument 15.
 */
package unnamed;

public abstract class CacheHolder {
    public static final PreferenceStore bitmapPool = new PreferenceStore(15);
    public static final CanvasHolder arrayPool = new CanvasHolder(15);
}
