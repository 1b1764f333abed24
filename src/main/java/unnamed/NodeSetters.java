/*
 * Gives the same four NodeSetter singletons a further set of static names, each field the very
 * object NodeSetterKeys and NodeProperties hold for that property, so a screen may read either
 * class. It also holds the default sticky-item placement of a lazy list, which keeps sticky items
 * at the top.
 */
package unnamed;

/** The setters of the layout node a Layout emits (see NodeSetter), under the names the screens read. */
public final class NodeSetters {
    /** How a lazy list places its sticky items: stuck to the top (StickyItemsPlacement.StickToTopPlacement). */
    public static final androidx.compose.foundation.lazy.layout.StickyItemsPlacement defaultPrefetch =
            androidx.compose.foundation.lazy.layout.StickyItemsPlacement.Companion.getStickToTopPlacement();

    /**
     * Four names for the measure-policy setter.
     */
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter measurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setPolicy = NodeSetter.MEASURE_POLICY;
    /**
     * Eleven names for the composition-locals setter, all the same NodeSetter.LOCALS object.
     */
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter localMap = NodeSetter.LOCALS;
    public static final NodeSetter compositionLocals = NodeSetter.LOCALS;
    public static final NodeSetter setCompositionLocals = NodeSetter.LOCALS;
    public static final NodeSetter setLocals = NodeSetter.LOCALS;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositionLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setResolvedCompositionLocals = NodeSetter.LOCALS;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.LOCALS;
    public static final NodeSetter SET_COMPOSITION_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter locals = NodeSetter.LOCALS;
    /**
     * Seven names for the composite-key-hash setter, all NodeSetter.KEY_HASH.
     */
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter compositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter keyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter compositeKey = NodeSetter.KEY_HASH;
    /**
     * Three names for the modifier setter.
     */
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter modifier = NodeSetter.MODIFIER;

    /**
     * Private, so the class is never instantiated; only its static fields are read.
     */
    private NodeSetters() {
    }
}
