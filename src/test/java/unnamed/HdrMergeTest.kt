package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * By taps on a phone and on a tablet (the header's Select; HDR opens the toolbar panel, whose HDR button the
 * confirmation points at): two photos selected in the catalog, HDR, Merge 2 photos: one merged photo opens in the
 * editor; two of different sizes show the size check's failure instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HdrMergeTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun grey(level: Int, width: Int = 40) = Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(level, level, level)) }

    /** Adds [photos] through "Add photos", selects both, HDR, and taps Merge 2 photos. */
    private fun mergeBoth(vararg photos: Pair<String, Bitmap>) {
        rule.openCatalog()
        rule.addPhotos(*photos)
        val names = photos.map { it.first }
        rule.waitFor { names.all { rule.onAllNodes(hasContentDescription(it, substring = true)).fetchSemanticsNodes().isNotEmpty() } }
        rule.onNodeWithText("Select").performClick()
        names.forEach { rule.onNode(hasContentDescription(it, substring = true)).performClick() }
        rule.onNode(hasText(rule.activity.getString(R.string.hdr)) and hasClickAction() and isEnabled()).performClick()
        val merge = rule.activity.getString(R.string.hdr_confirm_merge_action, 2)
        rule.waitFor { rule.onAllNodesWithText(merge).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(merge).performClick()
    }

    @Test
    fun twoPhotosMergeIntoOneOpenedPhoto() = mergeTwoPhotos()

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun twoPhotosMergeIntoOneOpenedPhotoOnATablet() = mergeTwoPhotos()

    private fun mergeTwoPhotos() {
        mergeBoth("dark.jpg" to grey(40), "bright.jpg" to grey(200))
        val graph = TestGraph(rule.activity.applicationContext)
        // The photo open is the merge: an average of the two greys, at their size. The engine holds the photo last
        // imported until the merged photo's setup ends, which may be after the editor shows.
        fun merged() = runBlocking { graph.nativeLib.generateImageForExport() }.result?.takeIf { (it.rawData[0].toInt() and 0xff) in 110..130 }
        assertTrue(rule.waitFor { graph.nativeLib.isMiplValid() && rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() && merged() != null })
        val image = merged()!!
        assertTrue("${image.size.width}x${image.size.height}", image.size.width == 40 && image.size.height == 30)
    }

    /** Photos of different sizes: the size check's failure shows its title and message, and Close leaves the catalog. */
    @Test
    fun photosOfDifferentSizesShowTheFailure() {
        mergeBoth("dark.jpg" to grey(40), "wide.jpg" to grey(200, width = 60))
        val title = rule.activity.getString(R.string.hdr_different_sizes_dialog_title)
        assertTrue(rule.waitFor { rule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() })
        rule.onNodeWithText(rule.activity.getString(R.string.hdr_different_sizes_dialog_message)).assertExists()
        rule.onNodeWithText(rule.activity.getString(R.string.close)).performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty() })
        assertTrue(rule.onAllNodes(hasContentDescription("wide.jpg", substring = true)).fetchSemanticsNodes().isNotEmpty())
    }
}
