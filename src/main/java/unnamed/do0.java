package unnamed;

/** The setters of the layout node a Layout emits (see NodeSetter): q measure policy, i composition locals, v composite key hash, g modifier. */
public final class do0 {
    public static final NodeSetter q = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter i = NodeSetter.LOCALS;
    public static final NodeSetter v = NodeSetter.KEY_HASH;
    public static final NodeSetter g = NodeSetter.MODIFIER;

    private do0() {
    }
}
