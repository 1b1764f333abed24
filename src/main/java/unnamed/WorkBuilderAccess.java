package unnamed;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

/**
 * Reaches the work spec that a WorkManager request builder fills in, so that the scheduler can set
 * fields of it that the builder has no setter for.
 */
public final class WorkBuilderAccess {
    private WorkBuilderAccess() {}

    public static WorkSpec workSpec(WorkRequest.Builder<?, ?> builder) {
        return builder.getWorkSpec$work_runtime_release();
    }
}
