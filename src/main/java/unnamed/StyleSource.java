package unnamed;

/** Where a {@link StyleHolder}'s styles come from; its cache is built over one. */
public interface StyleSource {
}
