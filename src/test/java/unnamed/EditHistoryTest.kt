package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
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
 * Job 12, on a phone: on an edited photo open in the editor, More's "Revert to original" reverts the engine's photo as
 * one step of the history: the nav bar's Undo brings the edit back and its Redo reverts again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditHistoryTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun revertFromMoreIsUndoneAndRedoneFromTheNavBar() {
        val lib = rule.openEditorOn(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }).nativeLib
        runBlocking { lib.setToolParameterValue("Light", "exposure", 0.5f) }
        val exposure = { lib.getEditedParameters(true)?.get("Light")?.firstOrNull { it.name == "exposure" }?.value }
        val undo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo))
        val redo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.redo))
        undo.assertIsNotEnabled()

        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.revert_to_original)).performClick()
        assertTrue(rule.waitFor { exposure() != 0.5f && !runBlocking { lib.isImageEdited() } })
        assertTrue(rule.waitFor { runCatching { undo.assertIsEnabled() }.isSuccess })
        redo.assertIsNotEnabled()

        // The nav bar's Undo brings the edit back, its Redo reverts again.
        undo.performClick()
        assertTrue(rule.waitFor { runCatching { redo.assertIsEnabled() }.isSuccess && runBlocking { lib.isImageEdited() } })
        redo.performClick()
        assertTrue(rule.waitFor { runCatching { undo.assertIsEnabled() }.isSuccess && !runBlocking { lib.isImageEdited() } })
    }
}
