package unnamed;

/**
 * Delayed runnable kept in a {@link TimestampRecord} heap, ordered by its deadline, that can be removed from it
 * through {@link #dispose()}.
 */
public abstract class ScheduledTask implements Runnable, Comparable, DisposableResource {
    public long deadlineNanos;
    public int heapIndex;
    private volatile Object _heap;


    // Assigns the heap holding this task; not allowed once the task has been disposed.
    public final void setHeap(TimestampRecord handle) {
        boolean condition = _heap != Markers.DISPOSED_TASK;
        if (condition) {
            _heap =  handle;
        } else {
            Failures.fail("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        StringBuilder sb;
        (sb = new StringBuilder("Delayed[nanos=")).append(deadlineNanos);
        sb.append(']');
        return sb.toString();
    }

    /**
     * @return  0 - successfully scheduled
     *          1 - the scheduler is shut down
     *          2 - this task has been disposed
     */
    public final int tryScheduleOn(long timeNow, TimestampRecord scheduler, ScheduleFlags schedulerIsShutDown) {
        synchronized (this) {
            if (_heap == Markers.DISPOSED_TASK) {
                return 2;
            }
            synchronized (scheduler) {
                ScheduledTask[] heapElements = scheduler.elements;
                ScheduledTask t = null;
                if (heapElements != null) {
                    t = heapElements[0];
                }
                if (ScheduleFlags.isCompletedUpdater.get(schedulerIsShutDown) == 1) {
                    return 1;
                } else {
                    if (t == null) {
                        scheduler.timestamp = timeNow;
                    } else {
                        long minTime = t.deadlineNanos;
                        long mint = minTime - timeNow;
                        if (mint < 0) {
                            timeNow = minTime;
                        }
                        if ((timeNow - scheduler.timestamp) > 0) {
                            scheduler.timestamp = timeNow;
                        }
                    }
                    if ((deadlineNanos - scheduler.timestamp) < 0) {
                        deadlineNanos = scheduler.timestamp;
                    }
                    scheduler.insert(this);
                    return 0;
                }
            }
        }
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object object = _heap;
            Marker dTask = Markers.DISPOSED_TASK;
            if (object == dTask) {
                return;
            }
            TimestampRecord timestampRecord = (TimestampRecord) ((object instanceof TimestampRecord) ?  object : null);
            if (timestampRecord != null) {
                synchronized (timestampRecord) {
                    Object current = _heap;
                    MinHeap test = current instanceof MinHeap ? (MinHeap) current : null;
                    if (test != null) {
                        TimestampRecord timestampRecord2 = timestampRecord;
                        timestampRecord2.removeAt(heapIndex);
                    }
                }
            }
            _heap =  dTask;
        }
    }

    public ScheduledTask(long timeNanos) {
        this.deadlineNanos = timeNanos;
        this.heapIndex = -1;
    }

    @Override
    public final int compareTo(Object other) {
        ScheduledTask otherTask = (ScheduledTask) other;
        long diff = deadlineNanos - ((ScheduledTask) otherTask).deadlineNanos;
        if (diff > 0L) {
            return 1;
        }
        if (diff < 0L) {
            return -1;
        }
        return 0;
    }

}
