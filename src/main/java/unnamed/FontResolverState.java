package unnamed;

/**
 * A paragraph's font resolution: the resolver its spans' typefaces come from (a FontFamily.Resolver)
 * and the chain of results that may still change (cache, newest first; null while empty).
 */
public final class FontResolverState {
    public final Object resolver;
    public ResolvedEntry cache;

    public FontResolverState(Object resolver) {
        this.resolver = resolver;
    }
}
