/*
 * A WorkManager WorkerFactory whose shared INSTANCE returns null from createWorker for every class
 * name, so WorkManager falls back to its default worker creation.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

public final class NoOpWorkerFactory extends WorkerFactory {
    public static final NoOpWorkerFactory INSTANCE = new NoOpWorkerFactory();

    @Override
    public final ListenableWorker createWorker(final Context context, final String workerClassName, final WorkerParameters workerParameters) {
        return null;
    }
}
