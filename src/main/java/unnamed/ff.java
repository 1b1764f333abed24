package unnamed;

/**
 * The table EventForwarder2 switches on for an event's category: case 1 for AT_LAUNCH, no case
 * (0) for every other category.
 */
final class ff {

    static final int[] $SwitchMap$unnamed$gf;

    static {
        int[] cases = new int[EventCategory.values().length];
        cases[EventCategory.AT_LAUNCH.ordinal()] = 1;
        $SwitchMap$unnamed$gf = cases;
    }

    private ff() {
    }
}
