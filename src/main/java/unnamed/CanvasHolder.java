// Used by CacheHolder (arrayPool, built with 15) and Constants2 (POOL, built with 12).
package unnamed;

/**
 * A pool built with the size its holder gives.
 */
public class CanvasHolder {
    public final int size;

    public CanvasHolder(int size) {
        this.size = size;
    }
}
