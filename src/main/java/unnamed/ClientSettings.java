// Used by ClientHolder: the settings its shared ClientReference is built with.
package unnamed;

/**
 * The settings a ClientReference is built with; DEFAULT is the default settings.
 */
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
