package unnamed;

/** The helpers every in-app dialog shares: its window animations, its position on screen and its display mode. */
public final class InAppServiceDefaults {
    public static final ValueSupplier2 windowHelper = new ValueSupplier2();
    public static final GravityFlags positionHelper = new GravityFlags(0);
    public static final DisplayModeService displayModeService = new DisplayModeService();

    private InAppServiceDefaults() {
    }
}
