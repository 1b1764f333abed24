package unnamed;

/**
 * One item of a state list: the value it holds for its states (null when the item gave none).
 */
public final class PresetFlowHolder {
    public DimensionValue value;
}
