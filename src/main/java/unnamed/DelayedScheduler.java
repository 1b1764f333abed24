/*
 * Single-method contract that schedules a MutationFlag and returns its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface DelayedScheduler {
	ScheduledFuture schedule(MutationFlag command);
}
