/*
 * Gives the four layout-node setters of NodeSetter many static names, and also holds a frame-clock
 * key, a converter object and a null check. Each setter field holds one of the four NodeSetter
 * singletons itself, not a new setter, so every alias of one property is the same object and
 * aliases compare equal by reference. Any alias can be passed where a Function2 setter is taken,
 * as NodeUpdater.set takes one. Changing which singleton a name refers to changes it for every
 * screen that reads that name.
 */
package unnamed;

/** The setters of the layout node a Layout emits (see NodeSetter), under the names the screens read. */
public final class NodeSetterKeys {
    /**
     * Nine names for the measure-policy setter; each is NodeSetter.MEASURE_POLICY, which calls
     * ComposeUiNode's measure-policy setter on the node.
     */
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter q = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter measurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter measurePolicyKey = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter measurePolicySetter = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.MEASURE_POLICY;
    /**
     * Eighteen names for the composition-locals setter; SET_COMPOSITION_CONTEXT also refers to
     * LOCALS, the same setter as the others in this group.
     */
    public static final NodeSetter i = NodeSetter.LOCALS;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositionLocals = NodeSetter.LOCALS;
    public static final NodeSetter localsKey = NodeSetter.LOCALS;
    public static final NodeSetter localMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositionLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setLocals = NodeSetter.LOCALS;
    public static final NodeSetter locals = NodeSetter.LOCALS;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter LOCAL_MAP = NodeSetter.LOCALS;
    public static final NodeSetter localsSetter = NodeSetter.LOCALS;
    public static final NodeSetter compositionLocals = NodeSetter.LOCALS;
    public static final NodeSetter setLocalValues = NodeSetter.LOCALS;
    public static final NodeSetter SET_RESOLVED_COMPOSITION_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SetCompositionLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter SET_COMPOSITION_LOCAL_MAP = NodeSetter.LOCALS;
    public static final NodeSetter SET_COMPOSITION_CONTEXT = NodeSetter.LOCALS;
    /**
     * Eleven names for the composite-key-hash setter; the value it sets is an Integer, the form
     * NodeUpdates.setCompositeKeyHash boxes the hash into.
     */
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter v = NodeSetter.KEY_HASH;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter keyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter hashKey = NodeSetter.KEY_HASH;
    public static final NodeSetter KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter compositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter keyHashSetter = NodeSetter.KEY_HASH;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.KEY_HASH;
    /**
     * Eight names for the modifier setter.
     */
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter g = NodeSetter.MODIFIER;
    public static final NodeSetter modifier = NodeSetter.MODIFIER;
    public static final NodeSetter modifierKey = NodeSetter.MODIFIER;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter modifierSetter = NodeSetter.MODIFIER;
    public static final NodeSetter SetModifier = NodeSetter.MODIFIER;

    /**
     * Private, so the only instance is stringConverter below; everything else here is static.
     */
    private NodeSetterKeys() {
    }

    /** The key of the frame-clock element in a coroutine context: Compose's MonotonicFrameClock.Key. */
    public static final kotlin.coroutines.CoroutineContext.Key SUSPENDING_ELEMENT_KEY = androidx.compose.runtime.MonotonicFrameClock.Key;

    /**
     * The converter a parameter writer (FormFieldWriter) turns its values into strings with: the
     * value's own toString.
     */
    public static final NodeSetterKeys stringConverter = new NodeSetterKeys();

    /** Throws a NullPointerException when value is null (Kotlin's checkNotNull). */
    public static void checkNotNull(Object value) {
        // Returns normally for any non-null value.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
