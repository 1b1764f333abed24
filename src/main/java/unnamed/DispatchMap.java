package unnamed;

/**
 * The case number of each kind of call a protobuf-lite message answers, by the kind's ordinal, under
 * the name ProtoMessage gives it.
 */
public final class DispatchMap {
    private DispatchMap() {}

    public static final int[] ordinals = EnumSwitchMap.ordinalMap;
}
