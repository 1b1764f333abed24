package unnamed;

/**
 * Base type of providers; NoOpProvider is the one that provides nothing.
 */
public abstract class BaseProvider {
}
