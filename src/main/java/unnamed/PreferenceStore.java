// Used by CacheHolder (its bitmapPool, built with 15).
package unnamed;

/**
 * A pool built with the size its holder gives.
 */
public class PreferenceStore {
    public final int size;

    public PreferenceStore(int size) {
        this.size = size;
    }
}
