package unnamed;

/**
 * Base type of state holders such as AbstractStateHolder.
 */
public abstract class BaseStateHolder {
}
