package unnamed;

public abstract class NonDismissibleBase extends ScrollableContent {
    @Override
    public final boolean isScrollable() {
        return false;
    }
}
