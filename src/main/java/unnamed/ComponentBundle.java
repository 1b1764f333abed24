package unnamed;

/**
 * Groups three configuration objects. All fields are final and set once.
 */
public final class ComponentBundle {
    public final SettingsConfig settings;
    public final LayoutConfig layout;
    public final PreferenceStore renderer;

    public ComponentBundle(SettingsConfig settings, LayoutConfig layout, PreferenceStore renderer) {
        this.settings = settings;
        this.layout = layout;
        this.renderer = renderer;
    }
}
