package unnamed;

/**
 * Something that can stand behind a delegate; BaseDelegate is one that exposes its own delegate.
 */
public abstract class DelegateTarget {
}
