package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.Set;

/** The work database's column values read back as WorkManager's types (its WorkTypeConverters). */
public final class WorkConverters {
    private WorkConverters() {
    }

    public static WorkInfo.State toState(int value) {
        return WorkTypeConverters.intToState(value);
    }

    public static BackoffPolicy toBackoffPolicy(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static NetworkType toNetworkType(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    /** The stored network request (empty bytes: none). */
    public static NetworkRequestCompat toNetworkRequest(byte[] bytes) {
        return WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes);
    }

    /** The stored content-uri triggers. */
    public static Set<Constraints.ContentUriTrigger> toTriggers(byte[] bytes) {
        return WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }
}
