package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.test.platform.app.InstrumentationRegistry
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
import com.galrotra.luminar.feature.widgets.core.action.ActionCallbackWithType
import com.galrotra.luminar.feature.widgets.featured_photo.presentation.FeaturedPhotoUpdateWorker
import com.galrotra.luminar.feature.widgets.featured_photo.presentation.FeaturedPhotoWidgetReceiver
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 28: a placed featured-photo widget shows the newest edited image, and the daily update worker, made by the app's
 * WorkerFactory, moves it on to the next one; placing the first widget schedules that worker; its tap opens the editor
 * on its photo.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturedPhotoWidgetTest {
    // The settings' store outlives a test in this JVM: each test starts signed out, before MainActivity starts.
    private val signedOut = runBlocking { TestGraph(RuntimeEnvironment.getApplication()).userSettingsStore.clearSession() }

    @get:Rule val rule: MainRule = createAndroidComposeRule<MainActivity>()
    private val activity get() = rule.activity
    private val app get() = activity.application as LuminarApplication
    private val component get() = app.generatedComponent()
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

    /** The widget's tap, as its click (ContextContent's) builds it for [imageId], is delivered to the running app. */
    private fun tapWidgetOn(imageId: String) {
        shadowOf(app).clearNextStartedActivities()
        val parameters = actionParametersOf(
            (AnalyticsKeys.ACTION_TYPE_PARAM as ActionParameters.Key<ActionType>) to ActionType.OPEN_IMAGE,
            (AnalyticsKeys.IMAGE_ID_PARAM as ActionParameters.Key<String>) to imageId,
        )
        runBlocking { ActionCallbackWithType().onAction(activity, object : GlanceId {}, parameters) }
        val launch = shadowOf(app).nextStartedActivity
        rule.runOnUiThread { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, launch) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun tapOpensTheEditorOnTheWidgetsPhoto() {
        rule.openCatalog()
        fun photo(width: Int, height: Int, color: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        rule.addPhotos("red.jpg" to photo(400, 300, Color.RED), "blue.jpg" to photo(300, 400, Color.BLUE))
        val graph = TestGraph(activity)
        val images = graph.user.repositoryProvider.get() as CloudSyncRepository
        rule.waitFor { runBlocking { images.getImagesToSync(true) }.size == 2 }
        tapWidgetOn(runBlocking { images.getImagesToSync(true) }.single { it.name.endsWith("red.jpg") }.id)
        assertTrue(rule.waitFor { graph.nativeLib.isMiplValid() && rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() })
        val image = runBlocking { graph.nativeLib.generateImageForExport() }.result!!
        assertEquals(400 to 300, image.size.width to image.size.height)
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
