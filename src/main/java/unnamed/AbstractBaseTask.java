/*
 * Abstract subclass of BaseTask that declares nothing of its own.
 */
package unnamed;

public abstract class AbstractBaseTask extends BaseTask {
}
