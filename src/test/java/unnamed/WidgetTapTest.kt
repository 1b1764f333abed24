package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 28: the featured-photo widget that a launcher places shows the edited photo, and its tap, sent as the launcher
 * sends it, opens the editor on that photo.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetTapTest {
    @get:Rule val rule: MainRule = createAndroidComposeRule<MainActivity>()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun tapOpensTheEditorOnTheWidgetsPhoto() {
        rule.openCatalog()
        fun photo(width: Int, height: Int, color: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        rule.addPhotos("red.jpg" to photo(400, 300, Color.RED), "blue.jpg" to photo(300, 400, Color.BLUE))
        val graph = TestGraph(rule.activity)
        rule.waitFor { rule.onAllNodes(hasContentDescription("blue.jpg", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.editInCatalog("red.jpg", graph)
        // The editor last holds the blue photo, which no one edits.
        rule.onNode(hasContentDescription("blue.jpg", substring = true)).performClick()
        rule.waitFor { rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitFor { rule.onAllNodes(hasContentDescription("blue.jpg", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        val widget = rule.placeWidget(7)
        val drawn = widget.drawnPhoto()!!
        // The red photo's edited preview: landscape, red.
        val centre = drawn.getPixel(drawn.width / 2, drawn.height / 2)
        assertTrue(drawn.width > drawn.height && Color.red(centre) > 200 && Color.green(centre) < 50 && Color.blue(centre) < 50)

        rule.tapWidget(widget)
        assertTrue(rule.waitFor { graph.nativeLib.isMiplValid() && rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() })
        val image = runBlocking { graph.nativeLib.generateImageForExport() }.result!!
        assertEquals(400 to 300, image.size.width to image.size.height)
    }
}
