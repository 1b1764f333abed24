package unnamed;

/**
 * The state of a BitmapCacheEntry.
 */
public class CacheState {
}
