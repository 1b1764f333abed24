package unnamed;

/** The setters of the layout node a Layout emits (see NodeSetters), under the names some screens read. */
public final class NodeProperties {
    public static final NodeSetter measurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter locals = NodeSetter.LOCALS;
    public static final NodeSetter compoundHash = NodeSetter.KEY_HASH;
    public static final NodeSetter modifier = NodeSetter.MODIFIER;

    private NodeProperties() {
    }
}
