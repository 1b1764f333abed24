/*
 * Abstract subtype of BaseStateHolder that declares no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractStateHolder extends BaseStateHolder {
}
