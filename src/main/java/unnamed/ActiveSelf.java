package unnamed;

/**
 * Something that reports whether it is active and hands back itself.
 */
public interface ActiveSelf {
    Object getSelf();

    boolean isActive();
}
