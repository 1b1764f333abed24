package unnamed;

/**
 * A running task as its suspend frames keep it.
 */
public interface TaskHandle {
}
