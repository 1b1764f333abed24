package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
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
import com.galrotra.luminar.mipl.NativeLib
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * By taps on a phone: a crop made with the crop screen's Rotate and Done is undone and redone by the nav bar's
 * Undo and Redo, the engine's crop following; More lists its menu, and the edits copied there from one photo are
 * pasted there onto another, the engine holding them for both; an open Contrast panel shows the contrast pasted, and
 * the paste's Undo and Redo; a Paste with nothing copied leaves the photo as it was. Each photo opened has a history
 * of its own that starts empty: the first photo's Contrast steps are not offered on the second, nor again on the first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditHistoryTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun photo(color: Int, width: Int, height: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun string(id: Int) = rule.activity.getString(id)

    private fun enabled(node: SemanticsNodeInteraction) = runCatching { node.assertIsEnabled() }.isSuccess

    private fun exposure(lib: NativeLib) = lib.getEditedParameters(true)?.get("Light")?.firstOrNull { it.name == "exposure" }?.value

    /** The editor's top-bar Back, and the wait for the catalog's thumbnail of [name]. */
    private fun backTo(name: String) {
        rule.onNodeWithContentDescription(string(R.string.back)).performClick()
        assertTrue(rule.waitFor { rule.onAllNodes(hasContentDescription(name, substring = true)).fetchSemanticsNodes().isNotEmpty() })
    }

    private fun tapMore(item: Int) {
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithContentDescription(string(item)).performClick()
    }

    @Test
    fun cropIsUndoneAndRedoneFromTheNavBar() {
        val engine = CropEditor(rule.openEditorOn(photo(Color.BLUE, 120, 80)).nativeLib)
        val quarter = -Math.PI.toFloat() / 2
        fun rotatedBy(angle: Float) = Math.abs(runBlocking { engine.getCropState() }.rotation - angle) < 1e-4f
        val undo = rule.onNodeWithContentDescription(string(R.string.undo))
        val redo = rule.onNodeWithContentDescription(string(R.string.redo))
        undo.assertIsNotEnabled()

        rule.onAllNodesWithText("Crop").onFirst().performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithContentDescription("Rotate").fetchSemanticsNodes().isNotEmpty() })
        rule.onNodeWithContentDescription("Rotate").performClick()
        rule.onNodeWithText(string(R.string.done)).performClick()
        assertTrue(rule.waitFor { rotatedBy(quarter) && enabled(undo) })
        redo.assertIsNotEnabled()

        undo.performClick()
        assertTrue(rule.waitFor { rotatedBy(0f) && enabled(redo) })
        redo.performClick()
        assertTrue(rule.waitFor { rotatedBy(quarter) && enabled(undo) && !enabled(redo) })
    }

    @Test
    fun editsCopiedFromOnePhotoArePastedOntoAnother() {
        val server = LocalServer().start().install()
        val lib = rule.openEditorOn(photo(Color.BLUE, 64, 48), "first.jpg", server).nativeLib
        val undo = rule.onNodeWithContentDescription(string(R.string.undo))
        // An Undo with nothing to undo leaves it off.
        undo.performClick()
        undo.assertIsNotEnabled()
        runBlocking { lib.setToolParameterValue("Light", "exposure", 0.5f) }
        // Contrast +50, then +100: two steps of the first photo's history.
        rule.openTool("CONTRAST")
        for (fraction in listOf(0.75f, 1f)) {
            rule.setSlider(null, fraction)
            assertTrue(rule.waitFor { rule.contrast(lib) == listOf(fraction * 200 - 100, fraction * 200 - 100) && enabled(undo) })
        }
        // Paste with nothing copied yet: once it is done, the photo keeps its edits.
        tapMore(R.string.paste_edits)
        assertTrue(rule.waitFor { rule.onAllNodesWithText(string(R.string.edits_pasted), ignoreCase = true).fetchSemanticsNodes().isNotEmpty() })
        assertEquals(0.5f, exposure(lib))
        rule.onNodeWithContentDescription("More").performClick()
        for (item in listOf(R.string.copy_edits, R.string.paste_edits, R.string.save_as_preset, R.string.revert_to_original)) {
            rule.onNodeWithContentDescription(string(item)).assertExists()
        }
        rule.onNodeWithContentDescription(string(R.string.copy_edits)).performClick()
        rule.waitForIdle()

        // The editor's Back, and the second photo picked opens: its history starts empty, not with the first one's steps.
        backTo("first.jpg")
        rule.addPhotos("second.jpg" to photo(Color.RED, 80, 60))
        assertTrue(rule.waitFor { runBlocking { lib.getOriginalImageSize() }.width == 80 && rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() })
        undo.assertIsNotEnabled()
        assertNull(exposure(lib))
        rule.openTool("CONTRAST")
        assertTrue("${rule.contrast(lib)}", rule.waitFor { rule.contrast(lib) == listOf(0f, 0f) })
        tapMore(R.string.paste_edits)
        // The second photo holds the first one's edits, and the paste is a step the nav bar's Undo offers.
        assertTrue(rule.waitFor { exposure(lib) == 0.5f && enabled(rule.onNodeWithContentDescription(string(R.string.undo))) })
        assertEquals(0.5f, exposure(lib))
        // The open Contrast panel shows the contrast pasted, then the paste's Undo and Redo.
        assertTrue("${rule.contrast(lib)}", rule.waitFor { rule.contrast(lib) == listOf(100f, 100f) })
        rule.undoThenRedo({ rule.contrast(lib) == listOf(0f, 0f) }, { rule.contrast(lib) == listOf(100f, 100f) })

        // Back on the first photo by a tap, its own edits, and a history of its own that starts empty.
        backTo("second.jpg")
        rule.onNode(hasContentDescription("first.jpg", substring = true)).performClick()
        assertTrue(rule.waitFor { runBlocking { lib.getOriginalImageSize() }.width == 64 && rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() })
        assertTrue(rule.waitFor { exposure(lib) == 0.5f && lib.edited("MIPLDevelopCommonEffectID", "Contrast") == 100f })
        undo.assertIsNotEnabled()
        rule.onNodeWithContentDescription(string(R.string.redo)).assertIsNotEnabled()
    }
}
