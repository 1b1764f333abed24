// Used by ClientHolder: the shared client, built from its settings.
package unnamed;

/**
 * A client reference that keeps the settings it was built with.
 */
public final class ClientReference {
    public final ClientSettings settings;

    public ClientReference(ClientSettings settings) {
        this.settings = settings;
    }
}
