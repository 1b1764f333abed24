package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.feature.widgets.featured_photo.presentation.FeaturedPhotoUpdateWorker
import com.galrotra.luminar.feature.widgets.featured_photo.presentation.FeaturedPhotoWidgetReceiver
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 28: a placed featured-photo widget shows the newest edited image, and the daily update worker, made by the app's
 * WorkerFactory, moves it on to the next one; placing the first widget schedules that worker (its tap: WidgetTapTest).
 */
@RunWith(RobolectricTestRunner::class)
class FeaturedPhotoWidgetTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val app = activity.application as LuminarApplication
    private val component = app.generatedComponent()
    private val shown = stringPreferencesKey("featured_image_id")

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun shownImage(): String? = runBlocking {
        val id = GlanceAppWidgetManager(activity).getGlanceIds(ContextContent::class.java).singleOrNull() ?: return@runBlocking null
        getAppWidgetState(activity, PreferencesGlanceStateDefinition, id)[shown]
    }

    @Test
    fun updateWorkerMovesTheWidgetToTheNextEditedImage() = runBlocking {
        runBlocking { component.userSettingsStore.get().saveCredentials("token", "user-9", "user-9@mail.example") }
        waitFor { component.stateHolder.get().instance?.databaseId == "user-9".hashCode() }
        val images = component.stateHolder.get().instance!!.imageDaoProvider.get()
        images.insert(ImageEntity("old", "a.jpg", "s1", "a.jpg", 64, 48, 10L, 1L, 1L, 1L, "2026-01-01", editedPreviewPath = "a_edited.jpg"))
        images.insert(ImageEntity("new", "b.jpg", "s2", "b.jpg", 64, 48, 10L, 2L, 2L, 2L, "2026-01-02", editedPreviewPath = "b_edited.jpg"))
        val config = Configuration.Builder().setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(SynchronousExecutor()).build()
        WorkManagerTestInitHelper.initializeTestWorkManager(activity, config)

        val receiver = ComponentName(activity, FeaturedPhotoWidgetReceiver::class.java)
        shadowOf(AppWidgetManager.getInstance(activity)).bindAppWidgetId(7, receiver)
        activity.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        waitFor { shownImage() != null }
        assertEquals("new", shownImage())
        // The launcher shows what Glance rendered for the widget.
        val host = shadowOf(AppWidgetManager.getInstance(activity))
        waitFor { host.getViewFor(7) != null }
        assertNotNull(host.getViewFor(7))

        val request = OneTimeWorkRequestBuilder<FeaturedPhotoUpdateWorker>().build()
        val work = WorkManager.getInstance(activity)
        work.enqueue(request).result.get()
        waitFor { work.getWorkInfoById(request.id).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
        assertEquals("old", shownImage())
    }

    @Test
    fun placingTheFirstWidgetSchedulesTheDailyUpdate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(activity, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        activity.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
            .setComponent(ComponentName(activity, FeaturedPhotoWidgetReceiver::class.java)))
        shadowOf(Looper.getMainLooper()).idle()
        val daily = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("featured-photo-update").get().single()
        // Scheduled as a daily periodic work (its first run may already have begun).
        assertEquals(Duration.ofDays(1).toMillis(), daily.periodicityInfo!!.repeatIntervalMillis)
    }
}
