package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import com.galrotra.luminar.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 21, by taps on a phone: the Tools tab's Curves opens its chart; a point dragged up above the chart's middle bends
 * the engine's RGB curve through a raised middle point, and the render with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CurvesTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun draggedPointBendsTheEngineCurve() {
        val lib = rule.openEditorOn(greyPhoto()).nativeLib
        // The RGB curve in the engine: the point count, then each point's x and y.
        fun rgb() = (lib.getEditedParameters(true)?.get("MIPLCurveEffect")?.firstOrNull { it.name == "RGB" }?.optionalData as FloatArray?)?.toList()
        rule.closeSurvey()
        fun rendered() = runBlocking { lib.generateImageForExport() }.result!!.rawData.toList()
        val flat = rendered()
        rule.openTool("CURVES")
        rule.waitFor { runCatching { rule.onNodeWithContentDescription("Curves").assertExists() }.isSuccess }
        // From an eighth above the chart's middle (its own height on a phone: the point the drag adds lies above 0.6), up a quarter.
        rule.onNodeWithContentDescription("Curves").performTouchInput { swipe(center.copy(y = center.y - height / 8f), center.copy(y = center.y - height * 3 / 8f), 300) }
        assertTrue("${rgb()}", rule.waitFor { rgb().let { it != null && it[0] == 3f && it[4] > 0.6f } })
        assertTrue(rendered() != flat)
    }
}
