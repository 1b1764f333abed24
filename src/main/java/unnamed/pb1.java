package unnamed;

/**
 * A composable lambda under the name some screens give it; see CompositionCache. The factories
 * hand back this type, which is each of the composable lambda types the screens cast to.
 */
public class pb1 extends ComposableBlock {
    public pb1(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
