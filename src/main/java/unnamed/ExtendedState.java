package unnamed;

/**
 * A distinct StateBase subtype wrapping the given state. It has no members of its own.
 */
public final class ExtendedState extends StateBase {
    public ExtendedState(StateData state) {
        super(state);
    }
}
