/*
 * Base type whose subclasses each supply a ProvidedSource via getSource().
 */
package unnamed;

public abstract class AbstractSourceProvider {
    public abstract ProvidedSource getSource();
}
