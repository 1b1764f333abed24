package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The shut-down flag of what runs ScheduledTasks: ScheduledTask.tryScheduleOn reads it through
 * isCompletedUpdater (1 once shut down) and then schedules nothing more.
 */
public class ScheduleFlags {
    public static final AtomicIntegerFieldUpdater isCompletedUpdater = AtomicIntegerFieldUpdater.newUpdater(ScheduleFlags.class, "_isCompleted");
    private volatile int _isCompleted;
}
