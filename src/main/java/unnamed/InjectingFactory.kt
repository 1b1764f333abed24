package unnamed

import android.content.Context
import androidx.work.WorkerParameters
import com.galrotra.luminar.cloud.data.worker.UploadWorker

/**
 * The upload worker's factory: WorkManager hands it the worker's context and parameters, and the
 * graph the rest — the upload repository (binding 24), the storage client (28) and the worker's
 * notification resources (34).
 */
class InjectingFactory(private val provider: SwitchingProvider<*>) {
    fun create(appContext: Context, params: WorkerParameters): UploadWorker {
        val component = provider.component
        return UploadWorker(
            appContext,
            params,
            component.syncManager.get(),
            component.storageHttpClient.get(),
            component.appResources.get(),
        )
    }
}
