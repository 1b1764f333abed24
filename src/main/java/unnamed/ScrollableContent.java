package unnamed;

/**
 * Content that says whether it can scroll.
 */
public abstract class ScrollableContent {
    public abstract boolean isScrollable();
}
