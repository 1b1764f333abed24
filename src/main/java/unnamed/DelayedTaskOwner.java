package unnamed;

/** Holds the host whose pending task a toggle cancels (ToggleCallback's other kind). */
public class DelayedTaskOwner {
    public final Object target;

    public DelayedTaskOwner(Object target) {
        this.target = target;
    }
}
