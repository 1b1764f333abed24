package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.galrotra.luminar.cloud.data.worker.UploadWorker
import com.galrotra.luminar.feature.widgets.featured_photo.presentation.FeaturedPhotoUpdateWorker

/**
 * Creates the app's workers with what the graph gives them. A class it does not know is left to
 * WorkManager's default creation.
 */
class AppWorkerFactory(private val component: AppComponentImpl) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        when (workerClassName) {
            UploadWorker::class.java.name -> component.uploadWorkerFactory.get().create(appContext, workerParameters)
            FeaturedPhotoUpdateWorker::class.java.name -> FeaturedPhotoUpdateWorker(appContext, workerParameters)
            else -> null
        }
}
