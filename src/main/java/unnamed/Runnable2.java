package unnamed;

/**
 * A callback run with no arguments, such as on a configuration change.
 */
public interface Runnable2 extends Runnable {
}
