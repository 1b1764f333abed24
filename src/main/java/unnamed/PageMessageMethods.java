package unnamed;

/**
 * The case number of each kind of call a protobuf-lite message answers, by the kind's ordinal, under
 * the name PageMessage gives it.
 */
public final class PageMessageMethods {
    private PageMessageMethods() {}

    public static final int[] a = EnumSwitchMap.ordinalMap;
}
