package unnamed

import android.content.Context

/**
 * The singleton component as the per-user database component reads it: the application context,
 * the context provider and the file storage. [AppComponentImpl] is the component itself.
 */
abstract class ApplicationComponent(@JvmField val applicationContextModule: ApplicationContextModule) {
    @JvmField
    val contextHolder: ApplicationContextModule = applicationContextModule

    /** The application context's provider, which the cloud repository reads files under. */
    lateinit var cloudApiProvider: ValueProvider<Context>

    lateinit var storageProvider: ValueProvider<StorageProvider>
}
