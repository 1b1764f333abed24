package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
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
 * sends it while another photo's editor is open, opens the editor on that photo as its thumbnail does (its own edits, a
 * history that starts empty), the other photo keeping its edits as the editor's Back keeps them; so too while the other
 * photo's Crop screen is open over its editor.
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

        // The widget is tapped while the blue photo's editor is open on a Contrast step of its own ([value], [kept] the one
        // it had), with its Crop screen open over it when [crop]; after Back the catalog shows.
        fun tapOverBlue(kept: Float?, fraction: Float, value: Float, crop: Boolean) {
            rule.onNode(hasContentDescription("blue.jpg", substring = true)).performClick()
            assertTrue(rule.waitFor { runBlocking { graph.nativeLib.getOriginalImageSize() }.width == 300 && rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() &&
                graph.nativeLib.edited("MIPLDevelopCommonEffectID", "Contrast") == kept })
            rule.openTool("CONTRAST")
            rule.setSlider(null, fraction)
            rule.waitFor { graph.nativeLib.edited("MIPLDevelopCommonEffectID", "Contrast") == value }
            if (crop) rule.onAllNodesWithText("Crop").onFirst().performClick()
            assertTrue(rule.waitFor { !crop || rule.onAllNodesWithContentDescription("Rotate").fetchSemanticsNodes().isNotEmpty() })
            rule.tapWidget(widget)
            assertTrue(rule.waitFor { runBlocking { graph.nativeLib.getOriginalImageSize() }.width == 400 && rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() })
            val image = runBlocking { graph.nativeLib.generateImageForExport() }.result!!
            assertEquals(400 to 300, image.size.width to image.size.height)
            // The red photo opens as from its thumbnail: its own Contrast on the slider, a history that starts empty.
            rule.openTool("CONTRAST")
            assertTrue("${rule.contrast(graph.nativeLib)}", rule.waitFor { rule.contrast(graph.nativeLib) == listOf(50f, 50f) })
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).assertIsNotEnabled()
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            rule.waitFor { rule.onAllNodes(hasContentDescription("blue.jpg", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
        tapOverBlue(null, 0.25f, -50f, false)
        // The blue photo, opened again from the catalog, kept its step, and keeps the one made before Crop was opened.
        tapOverBlue(-50f, 0.1f, -80f, true)
        rule.onNode(hasContentDescription("blue.jpg", substring = true)).performClick()
        assertTrue(rule.waitFor { runBlocking { graph.nativeLib.getOriginalImageSize() }.width == 300 && graph.nativeLib.edited("MIPLDevelopCommonEffectID", "Contrast") == -80f })
    }
}
