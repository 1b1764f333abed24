package com.galrotra.luminar.feature.widgets.featured_photo.presentation

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import unnamed.ContextContent

/**
 * The featured-photo widget's receiver, as the manifest declares it: it hands the widget's updates
 * to [ContextContent]. While at least one widget is placed, [FeaturedPhotoUpdateWorker] moves
 * every widget to its next featured image once a day.
 */
class FeaturedPhotoWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = ContextContent()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The launcher's update draws the shown preview as it now is (a rewritten one keeps its file's name).
        runBlocking { (glanceAppWidget as ContextContent).refresh(context, appWidgetIds) }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val request = PeriodicWorkRequestBuilder<FeaturedPhotoUpdateWorker>(1, TimeUnit.DAYS).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    private companion object {
        const val WORK_NAME = "featured-photo-update"
    }
}
