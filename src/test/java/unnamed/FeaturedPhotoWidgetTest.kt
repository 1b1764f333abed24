package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.feature.widgets.featured_photo.presentation.FeaturedPhotoUpdateWorker
import com.galrotra.luminar.feature.widgets.featured_photo.presentation.FeaturedPhotoWidgetReceiver
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The featured-photo widget that a launcher places draws an edited photo's edited preview, and the daily update
 * worker (the app's WorkManager, its WorkerFactory) moves it on to the next edited photo; placing the first widget
 * schedules that worker (its tap: WidgetTapTest).
 */
@RunWith(RobolectricTestRunner::class)
class FeaturedPhotoWidgetTest {
    @get:Rule val rule: MainRule = createAndroidComposeRule<MainActivity>()

    private fun photo(width: Int, height: Int, color: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * Which photo's edited preview [drawn] is: the warm one (landscape) or the cool one (portrait), its colour pushed
     * away from mid grey by their Contrast of 50 (200 and 60 to about 236 and 26).
     */
    private fun photoOf(drawn: Bitmap?): String {
        val centre = drawn?.getPixel(drawn.width / 2, drawn.height / 2) ?: return "none"
        fun near(value: Int, to: Int) = Math.abs(value - to) < 10
        val warm = near(Color.red(centre), 236) && near(Color.green(centre), 26) && near(Color.blue(centre), 26)
        val cool = near(Color.red(centre), 26) && near(Color.green(centre), 26) && near(Color.blue(centre), 236)
        return when {
            warm && drawn.width > drawn.height -> "warm.jpg"
            cool && drawn.width < drawn.height -> "cool.jpg"
            else -> "${drawn.width}x${drawn.height} #${Integer.toHexString(centre)}"
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun updateWorkerMovesTheWidgetToTheNextEditedPhoto() {
        rule.openCatalog()
        rule.addPhotos("warm.jpg" to photo(400, 300, Color.rgb(200, 60, 60)), "cool.jpg" to photo(300, 400, Color.rgb(60, 60, 200)))
        rule.waitFor { rule.onAllNodes(hasContentDescription("cool.jpg", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val graph = TestGraph(rule.activity)
        rule.editInCatalog("warm.jpg", graph)
        rule.editInCatalog("cool.jpg", graph)

        val widget = rule.placeWidget(7)
        val first = widget.drawnPhoto()
        val request = OneTimeWorkRequestBuilder<FeaturedPhotoUpdateWorker>().build()
        val work = WorkManager.getInstance(rule.activity)
        work.enqueue(request)
        val widgets = shadowOf(AppWidgetManager.getInstance(rule.activity))
        rule.waitForWidget { work.getWorkInfoById(request.id).get()!!.state.isFinished && widgets.getViewFor(7).drawnPhoto() != first }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
        // The two photos (imported together, in the featured order that the query gives) are drawn in turn.
        assertEquals(setOf("warm.jpg", "cool.jpg"), setOf(photoOf(first), photoOf(widgets.getViewFor(7).drawnPhoto())))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun updateDrawsThePhotosSecondEdit() {
        // This app's own WorkManager (Glance's sessions run on it), not the one an earlier test of this JVM began.
        WorkManagerTestInitHelper.initializeTestWorkManager(rule.activity, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        rule.openCatalog()
        rule.addPhotos("warm.jpg" to photo(400, 300, Color.rgb(200, 60, 60)), "cool.jpg" to photo(300, 400, Color.rgb(60, 60, 200)))
        rule.waitFor { rule.onAllNodes(hasContentDescription("cool.jpg", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val graph = TestGraph(rule.activity)
        rule.editInCatalog("warm.jpg", graph)
        assertEquals("warm.jpg", photoOf(rule.placeWidget(8).drawnPhoto()))
        // Edited again, Contrast down: its preview keeps its file's name; the launcher's update draws it as it now is.
        rule.editInCatalog("warm.jpg", graph, 0.25f)
        rule.updateWidget(8)
        val widgets = shadowOf(AppWidgetManager.getInstance(rule.activity))
        rule.waitForWidget { photoOf(widgets.getViewFor(8).drawnPhoto()) != "warm.jpg" }
        assertEquals("682x512 #ffa45e5e", photoOf(widgets.getViewFor(8).drawnPhoto()))
        // Contrast up again: the update worker draws it (the only featured photo) as it now is.
        rule.editInCatalog("warm.jpg", graph)
        WorkManager.getInstance(rule.activity).enqueue(OneTimeWorkRequestBuilder<FeaturedPhotoUpdateWorker>().build())
        rule.waitForWidget { photoOf(widgets.getViewFor(8).drawnPhoto()) == "warm.jpg" }
        assertEquals("warm.jpg", photoOf(widgets.getViewFor(8).drawnPhoto()))
    }

    @Test
    fun placingTheFirstWidgetSchedulesTheDailyUpdate() {
        val activity = rule.activity
        WorkManagerTestInitHelper.initializeTestWorkManager(activity, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        activity.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
            .setComponent(ComponentName(activity, FeaturedPhotoWidgetReceiver::class.java)))
        shadowOf(Looper.getMainLooper()).idle()
        val daily = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("featured-photo-update").get().single()
        // Scheduled as a daily periodic work (its first run may already have begun).
        assertEquals(Duration.ofDays(1).toMillis(), daily.periodicityInfo!!.repeatIntervalMillis)
    }
}
