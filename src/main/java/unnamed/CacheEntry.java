package unnamed;

/**
 * A composable lambda under the name some screens give it: the same thing as CompositionCache
 * (the runtime's ComposableLambdaImpl with the key of its restart group), which does the work.
 */
public class CacheEntry extends CompositionCache {
    public CacheEntry(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
