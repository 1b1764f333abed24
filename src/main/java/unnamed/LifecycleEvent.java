package unnamed;

/**
 * Base of app lifecycle events, such as EnterForegroundEvent.
 */
public abstract class LifecycleEvent {
}
