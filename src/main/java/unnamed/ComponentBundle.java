/*
 * Bundles a settings config, a Glance layout configuration and a preference store as three final
 * fields that are set once in the constructor.
 */
package unnamed;

public final class ComponentBundle {
    public final SettingsConfig settings;
    public final androidx.glance.appwidget.LayoutConfiguration layout;
    public final PreferenceStore renderer;

    public ComponentBundle(SettingsConfig settings, androidx.glance.appwidget.LayoutConfiguration layout, PreferenceStore renderer) {
        this.settings = settings;
        this.layout = layout;
        this.renderer = renderer;
    }
}
