package unnamed;

public abstract class Preconditions {
    public static final void requireArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void requireState(String msg) {
        throw new IllegalStateException(msg);
    }
}
