package unnamed;

public final class ToggleStateHolder {

    public final LazyLayoutState source;
    public final ParcelableMutableState visibleState;

    public ToggleStateHolder(LazyLayoutState source) {
        this.source = source;
        this.visibleState = MiscHelpers.createState(Boolean.FALSE);
    }
}
