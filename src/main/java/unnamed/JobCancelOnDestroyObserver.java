package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Cancels the job with no cause once the observed owner is destroyed; the stored lifecycle is not
 * read here.
 */
public final class JobCancelOnDestroyObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final so4 job;

    public JobCancelOnDestroyObserver(Lifecycle lifecycle, so4 job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.job.cancel(null);
    }
}
