package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.platform.app.InstrumentationRegistry
import com.galrotra.luminar.feature.widgets.featured_photo.presentation.FeaturedPhotoWidgetReceiver
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Edits the catalog's photo [name] by taps: its thumbnail opens it in the editor, Contrast is set to [fraction] of its
 * range (50), and the editor's Back stores the edits and the edited preview (waited for: the photo's row gets its
 * new state, the catalog shows).
 */
fun MainRule.editInCatalog(name: String, graph: TestGraph, fraction: Float = 0.75f) {
    val images = graph.user.repositoryProvider.get() as CloudSyncRepository
    fun state() = runBlocking { images.getImagesToSync(true) }.singleOrNull { it.name.endsWith(name) }?.stateId
    val before = state()
    onNode(hasContentDescription(name, substring = true)).performClick()
    waitFor { graph.nativeLib.isMiplValid() && onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() }
    openTool("CONTRAST")
    setSlider(null, fraction)
    waitFor { graph.nativeLib.edited("MIPLDevelopCommonEffectID", "Contrast") == fraction * 200 - 100 }
    runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    waitFor {
        state() != before &&
            onAllNodes(hasContentDescription(name, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
}

/** Serves the main looper with its clock moving on (Glance's session waits on it) until [done] holds, at most 30 s. */
fun MainRule.waitForWidget(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 30000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return done()
}

/**
 * A launcher places the featured-photo widget [id] and delivers its APPWIDGET_UPDATE to the receiver (the system knows
 * the receiver's provider from the manifest); answers the view that the launcher shows once Glance has drawn a photo.
 */
fun MainRule.placeWidget(id: Int): View {
    val receiver = ComponentName(activity, FeaturedPhotoWidgetReceiver::class.java)
    val widgets = shadowOf(AppWidgetManager.getInstance(activity))
    widgets.addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver })
    widgets.bindAppWidgetId(id, receiver)
    updateWidget(id)
    waitForWidget { widgets.getViewFor(id)?.drawnPhoto()?.let { it.width > 100 } == true }
    return widgets.getViewFor(id)
}

/** The launcher's APPWIDGET_UPDATE of the featured-photo widget [id], delivered to its receiver. */
fun MainRule.updateWidget(id: Int) = activity.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
    .setComponent(ComponentName(activity, FeaturedPhotoWidgetReceiver::class.java)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))

/** [view] and the views under it. */
private fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).tree() } } ?: emptyList())

/** The largest picture that the widget's image views draw (its photo; its logo is small), or null. */
fun View.drawnPhoto(): Bitmap? = tree().mapNotNull { ((it as? ImageView)?.drawable as? BitmapDrawable)?.bitmap }.maxByOrNull { it.width * it.height }

/**
 * The launcher's tap on the widget's [view]: its clickable view's click sends the PendingIntent that Glance set on it,
 * and the activity start that this asks for (the app's launcher activity, single top) reaches the running MainActivity
 * ([times] times, right after each other).
 */
fun MainRule.tapWidget(view: View, times: Int = 1) {
    val app = shadowOf(activity.application)
    app.clearNextStartedActivities()
    view.tree().single { it.hasOnClickListeners() }.performClick()
    waitFor { app.peekNextStartedActivity() != null }
    val launch = app.nextStartedActivity
    runOnUiThread { repeat(times) { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, launch) } }
}
