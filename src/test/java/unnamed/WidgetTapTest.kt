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
import androidx.compose.ui.test.onNodeWithText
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
 * The featured-photo widget that a launcher places shows the edited photo, and its tap, sent as the launcher
 * sends it while another photo's editor is open, opens the editor on that photo as its thumbnail does (its own edits, a
 * history that starts empty), the other photo keeping its edits as the editor's Back keeps them; so too while the other
 * photo's Crop screen or the paywall is open over its editor, and for two taps right after each other.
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

        // The widget is tapped ([taps] times) while the blue photo's editor is open on a Contrast step of its own ([value],
        // [kept] the one it had), with the screen that [over] opens over it, if any; after Back the catalog shows.
        fun tapOverBlue(kept: Float?, fraction: Float, value: Float, over: (() -> Boolean)? = null, taps: Int = 1) {
            rule.onNode(hasContentDescription("blue.jpg", substring = true)).performClick()
            assertTrue(rule.waitFor { runBlocking { graph.nativeLib.getOriginalImageSize() }.width == 300 && rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() &&
                graph.nativeLib.edited("MIPLDevelopCommonEffectID", "Contrast") == kept })
            rule.openTool("CONTRAST")
            rule.setSlider(null, fraction)
            rule.waitFor { graph.nativeLib.edited("MIPLDevelopCommonEffectID", "Contrast") == value }
            over?.let { assertTrue(it()) }
            rule.tapWidget(widget, taps)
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
        tapOverBlue(null, 0.25f, -50f)
        // The blue photo, opened again from the catalog, kept its step, and keeps the one made before Crop was opened.
        tapOverBlue(-50f, 0.1f, -80f, {
            rule.onAllNodesWithText("Crop").onFirst().performClick()
            rule.waitFor { rule.onAllNodesWithContentDescription("Rotate").fetchSemanticsNodes().isNotEmpty() }
        })
        // The unpaid user's Share opens the paywall in the editor's place; then the widget is tapped twice, right after each other.
        tapOverBlue(-80f, 0.375f, -25f, {
            rule.onNodeWithContentDescription("Share").performClick()
            rule.onNodeWithText("Share").performClick()
            rule.waitFor { rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isEmpty() }
        })
        tapOverBlue(-25f, 0.125f, -75f, taps = 2)
        rule.onNode(hasContentDescription("blue.jpg", substring = true)).performClick()
        assertTrue(rule.waitFor { runBlocking { graph.nativeLib.getOriginalImageSize() }.width == 300 && graph.nativeLib.edited("MIPLDevelopCommonEffectID", "Contrast") == -75f })
    }
}
