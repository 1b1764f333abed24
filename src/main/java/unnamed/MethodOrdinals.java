package unnamed;

/**
 * The case number of each kind of call a protobuf-lite message answers, by the kind's ordinal, under
 * the name ProtoConfigMessage and ProtoMessage2 give it.
 */
public final class MethodOrdinals {
    private MethodOrdinals() {}

    public static final int[] MAP = EnumSwitchMap.ordinalMap;
    public static final int[] VALUES = EnumSwitchMap.ordinalMap;
}
