package unnamed;

/** A composable lambda under the name some screens give it; see CompositionCache. */
public class ComposableBlock extends CompositionCache {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
