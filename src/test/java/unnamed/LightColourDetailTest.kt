package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.mipl.NativeLib
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 22, by taps on a phone: the Tools tab's Light opens the light panel (ToneSliders); its highlights slider dragged
 * from the middle to three quarters writes the engine's Highlights (about +50).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LightColourDetailTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun highlights(lib: NativeLib) =
        lib.getEditedParameters(true)?.get("MIPLDevelopCommonEffectID")?.firstOrNull { it.name == "Highlights" }?.value

    @Test
    fun highlightsSliderDraggedIsWritten() {
        val lib = rule.openEditorOn(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }).nativeLib
        rule.openTool("LIGHT")
        assertTrue(rule.waitFor { shown("H") })
        // The drag counts from where it passes the touch slop.
        rule.onNodeWithText("H").performTouchInput {
            val y = height * 0.8f
            swipe(Offset(width * 0.5f, y), Offset(width * 0.75f + viewConfiguration.touchSlop, y))
        }
        // About +50: the swipe's steps pass the slop a little beyond it.
        assertTrue("${highlights(lib)}", rule.waitFor { highlights(lib)?.let { Math.abs(it - 50f) < 5f } == true })
    }
}
