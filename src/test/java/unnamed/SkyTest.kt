package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 16, by taps on a phone: the Tools tab's Sky lists the user's sky; picked, it goes into the photo's sky, and its Brightness slider moved brightens it; the nav bar's Undo takes the move back, then the sky. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SkyTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aSkyPickedReplacesThePhotosSky() {
        // The photo: a blue sky over grey ground; the user's own sky (imported before): a red one.
        val photo = greyPhoto().apply { setPixels(IntArray(64 * 24) { Color.BLUE }, 0, 64, 0, 0, 64, 24) }
        val sea = File(File(rule.activity.filesDir, "custom_skies").apply { mkdirs() }, "custom_sky_1_sea.jpg")
        sea.outputStream().use { greyPhoto().apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val lib = rule.openEditorOn(photo).nativeLib
        rule.closeSurvey()
        rule.openTool("SKY")
        // The skies' grid, scrolled to the user's sky.
        val grid = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo) and hasAnyDescendant(hasText("Skies (", substring = true))
        // The paid skies' prompt shows instead of the grid (the user is not paid): the catalog's "Show all" expands it.
        rule.waitFor { rule.onAllNodesWithText("Show all").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodesWithText(rule.activity.getString(R.string.upgrade)).fetchSemanticsNodes().isNotEmpty())
        // The tools row swiped to its end, where the Sky card shows whole.
        rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("SKY\u202fAI"))).performTouchInput { swipeLeft() }
        rule.onNodeWithText("Show all").performClick()
        // The panel swiped up to the grid below its tabs.
        val panel = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and SemanticsMatcher.keyNotDefined(SemanticsProperties.CollectionInfo) and hasAnyDescendant(hasText("Yours"))
        rule.onNode(panel).performTouchInput { swipeUp() }
        val shown = rule.waitFor { rule.onAllNodes(grid).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE), shown)
        rule.onNode(grid).performScrollToNode(hasText(sea.name))
        fun texture() = lib.getEditedParameters(true)?.get("MIPLSkyReplacementEffect")?.firstOrNull { it.name == "Texture" }?.optionalData
        fun topPixel() = runBlocking { lib.generateImageForExport() }.result!!.rawData.take(3).map { it.toInt() and 0xff }

        rule.onNodeWithText(sea.name).performClick()
        assertTrue("${texture()}", rule.waitFor { texture() == sea.absolutePath })
        val (r, g, b) = topPixel()
        assertTrue("$r $g $b", r > 200 && g < 60 && b < 60)
        // The picked sky's Brightness slider, below the skies, moved to three quarters (+50).
        rule.setSlider("Brightness", 0.75f)
        assertTrue("${lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness")}", rule.waitFor { lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness") == 50f })
        val (r1, g1, b1) = topPixel()
        assertTrue("$r1 $g1 $b1", r1 > 200 && g1 > 100 && b1 > 100)
        // The nav bar's Undo takes the move back (the sky stays), a second Undo the sky.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue("${lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness")}", rule.waitFor { lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness") == 0f && texture() == sea.absolutePath })

        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue("${texture()}", rule.waitFor { texture() == null })
        val (r2, g2, b2) = topPixel()
        assertTrue("$r2 $g2 $b2", r2 < 60 && b2 > 200)
    }
}
