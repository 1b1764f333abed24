/*
 * Shares one ClientReference, built from the default client settings, as a static field.
 */
package unnamed;

public abstract class ClientHolder {
    public static final ClientReference client = new ClientReference(ClientSettings.DEFAULT);
}
