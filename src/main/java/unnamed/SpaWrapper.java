package unnamed;

/**
 * Adds nothing to SpaBase; it only passes config to its constructor.
 */
public final class SpaWrapper extends SpaBase {

    public SpaWrapper(SpaConfig config) {
        super(config);
    }
}
