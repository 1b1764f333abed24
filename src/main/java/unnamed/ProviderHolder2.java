/*
 * An abstract source of a ResolvedTypeface that subclasses supply through getProvider.
 */
package unnamed;

public abstract class ProviderHolder2 {
    public abstract ResolvedTypeface getProvider();
}
