package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.test.platform.app.InstrumentationRegistry
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.feature.widgets.core.action.ActionCallbackWithType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 28: the featured-photo widget's tap opens the editor on its photo. */
@RunWith(RobolectricTestRunner::class)
class WidgetTapTest {
    @get:Rule val rule: MainRule = createAndroidComposeRule<MainActivity>()
    private val activity get() = rule.activity
    private val app get() = activity.application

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
}
