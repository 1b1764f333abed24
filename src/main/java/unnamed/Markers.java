package unnamed;

/** Sentinels of the scheduled tasks: DISPOSED_TASK is a disposed ScheduledTask's heap. */
public final class Markers {
    public static final Marker DISPOSED_TASK = new Marker("DISPOSED_TASK");

    private Markers() {
    }
}
