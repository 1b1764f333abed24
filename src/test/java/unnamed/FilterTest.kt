package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * By taps on a phone: the editor's Filters tab lists the LUT filters; "warm" tapped gives the engine's LUT
 * effect its file at the stored amount (the photo renders changed), taken back by Undo and brought again by Redo, the Amount slider sets the LUT's amount, and the
 * filter's favourite mark puts it among the favourites, where its marks read as marked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FilterTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun pickedFilterAppliesWithItsAmountAndBecomesAFavourite() {
        rule.installAssetPack("Filters")
        val lib = rule.openEditorOn(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }).nativeLib
        fun rendered() = runBlocking { lib.generateImageForExport() }.result!!.rawData.take(4)
        fun lut(name: String) = lib.getEditedParameters(true)?.get(SelectedFilterUseCase.LUT_EFFECT)?.firstOrNull { it.name == name }
        val unedited = rendered()
        rule.onAllNodesWithText("Filters").onFirst().performClick()
        assertTrue(rule.waitFor { count("warm.cube") == 1 })

        rule.onAllNodesWithText("warm.cube").onFirst().performClick()
        assertTrue(rule.waitFor { lut(SelectedFilterUseCase.TEXTURE_PARAMETER)?.optionalData.toString().endsWith("Filters/warm.cube") && lut("Amount") != null })
        assertEquals(1f, lut("Amount")!!.value, 1e-4f)
        assertNotEquals(unedited, rendered())
        // The nav bar's Undo takes the filter back (the engine's LUT and the render as before), Redo brings it again.
        fun warm() = lut(SelectedFilterUseCase.TEXTURE_PARAMETER)?.optionalData.toString().endsWith("Filters/warm.cube")
        val undo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo))
        val redo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.redo))
        fun enabled(button: SemanticsNodeInteraction) = runCatching { button.assertIsEnabled() }.isSuccess
        assertTrue(rule.waitFor { enabled(undo) })
        undo.performClick()
        assertTrue(rule.waitFor { lut(SelectedFilterUseCase.TEXTURE_PARAMETER) == null && rendered() == unedited && enabled(redo) })
        redo.performClick()
        assertTrue(rule.waitFor { warm() && rendered() != unedited })
        rule.setSlider("Amount", 0.4f)
        assertTrue(rule.waitFor { Math.abs(lut("Amount")!!.value - 0.4f) < 1e-3f })

        // The favourite mark under a card (the cards' marks share a row of siblings: the one at the card's x). Marked,
        // warm and mono are listed under Favorites too, and their marks (all four) read "Remove from favorites".
        fun mark(name: String, tooltip: Int) {
            val x = rule.onAllNodesWithText(name).fetchSemanticsNodes().last().boundsInRoot.center.x
            val marks = rule.onAllNodesWithContentDescription(rule.activity.getString(tooltip))
            marks[marks.fetchSemanticsNodes().indexOfFirst { Math.abs(it.boundsInRoot.center.x - x) < 1f }].performClick()
        }
        val marked = rule.activity.getString(R.string.remove_from_favorites_tooltip)
        mark("warm.cube", R.string.add_to_favorites_tooltip)
        assertTrue(rule.waitFor { count("warm.cube") == 2 && rule.onAllNodesWithContentDescription(marked).fetchSemanticsNodes().size == 2 })
        mark("mono.cube", R.string.add_to_favorites_tooltip)
        assertTrue(rule.waitFor { count("mono.cube") == 2 && rule.onAllNodesWithContentDescription(marked).fetchSemanticsNodes().size == 4 })
        // A filter's mark offers no removal: a second tap keeps warm among the favourites, marked.
        mark("warm.cube", R.string.remove_from_favorites_tooltip)
        rule.waitForIdle()
        assertEquals(listOf(2, 4), listOf(count("warm.cube"), rule.onAllNodesWithContentDescription(marked).fetchSemanticsNodes().size))
    }
}
