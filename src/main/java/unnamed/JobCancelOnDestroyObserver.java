/*
 * Lifecycle observer that cancels the held coroutine Job when its owner reaches the destroy event.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;

public final class JobCancelOnDestroyObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final Job job;

    public JobCancelOnDestroyObserver(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Cancelling with a null cause gives the Job a default cancellation exception, and
        // cancelling a job that has already finished has no effect.
        this.job.cancel(null);
    }
}
