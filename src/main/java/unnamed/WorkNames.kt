package unnamed

import android.content.Context
import androidx.concurrent.futures.await
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec
import com.google.common.util.concurrent.ListenableFuture

/** A one-time WorkManager request builder, under the name the app's files use for it. */
typealias OneTimeRequestBuilder = androidx.work.OneTimeWorkRequest.Builder

/** What to do with running work of the same unique name, under the name the app's files use for it. */
typealias ExistingPolicy = androidx.work.ExistingWorkPolicy

/** WorkManager, under the name the app's files use for it. */
typealias WorkManagerHolder = WorkManager

/** The WorkManager of the application that context belongs to. */
fun WorkManager.Companion.get(context: Context): WorkManager = WorkManager.getInstance(context)

/** The work spec that a request builder fills in. */
val WorkRequest.Builder<*, *>.workSpec: WorkSpec
    get() = WorkBuilderAccess.workSpec(this)

/** Waits, suspending, for the result of a future. */
object FutureSupport {
    suspend fun <T> await(future: ListenableFuture<T>): T = future.await()
}
