package unnamed;

/**
 * The case number of each kind of call a protobuf-lite message answers, by the kind's ordinal, under
 * the name SettingsEnvelope gives it.
 */
public final class ProtoMethodMap {
    private ProtoMethodMap() {}

    public static final int[] ordinals = EnumSwitchMap.ordinalMap;
}
