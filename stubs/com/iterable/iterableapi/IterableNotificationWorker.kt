// Stand-in for the Iterable SDK's IterableNotificationWorker (com.iterable.iterableapi), which no registry here
// serves. It carries a push's data into WorkManager; with no Iterable service here the push is accepted and dropped.
package com.iterable.iterableapi

import android.content.Context
import android.os.Bundle
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

class IterableNotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.success()

    companion object {
        /** The push's string values as work input. */
        @JvmStatic
        fun a(bundle: Bundle): Data {
            val builder = Data.Builder()
            for (key in bundle.keySet()) {
                builder.putString(key, bundle.getString(key))
            }
            return builder.build()
        }
    }
}
