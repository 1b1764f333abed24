package unnamed;

/** The styles cache a {@link StyleHolder} builds over its source. */
public final class StyleCache {

    public final StyleSource source;

    public StyleCache(StyleSource source) {
        this.source = source;
    }
}
