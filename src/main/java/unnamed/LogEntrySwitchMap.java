package unnamed;

/**
 * The case number of each kind of call a protobuf-lite message answers, by the kind's ordinal, under
 * the name LogEntry gives it.
 */
public final class LogEntrySwitchMap {
    private LogEntrySwitchMap() {}

    public static final int[] METHOD = EnumSwitchMap.ordinalMap;
}
