/*
 * Background job that calls update on a new ContextContent with the application context, then
 * reports success once that returns; an exception thrown by update is not caught here.
 */
package com.galrotra.luminar.feature.widgets.featured_photo.presentation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ContextContent
import unnamed.update

class FeaturedPhotoUpdateWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        ContextContent().update(applicationContext)
        return Result.success()
    }
}
