package unnamed;

/**
 * The class UseImplementation.with names when no other implementation is given.
 */
public final class DefaultImplementation {
    private DefaultImplementation() {
    }
}
