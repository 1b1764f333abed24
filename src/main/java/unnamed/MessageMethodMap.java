package unnamed;

/**
 * The case number of each kind of call a protobuf-lite message answers, by the kind's ordinal, under
 * the name EventMessage gives it.
 */
public final class MessageMethodMap {
    private MessageMethodMap() {}

    public static final int[] ordinals = EnumSwitchMap.ordinalMap;
}
