package unnamed;

/** A composable lambda under the name some screens give it (a CacheEntry too); see CompositionCache. */
public class ComposableBlock extends CacheEntry {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
