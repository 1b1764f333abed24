/*
 * Subclass of spa that only forwards its config to spa's constructor.
 */
package unnamed;

public final class SpaWrapper extends spa {

    public SpaWrapper(ProtoMessageBase config) {
        super(config);
    }
}
