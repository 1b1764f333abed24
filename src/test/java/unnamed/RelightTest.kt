package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.geometry.Offset
import com.galrotra.luminar.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 18 and 38, by taps on a phone: the Tools tab's Light Depth opens its preview and sliders; Amount set to three
 * quarters writes the engine's depth volume amount, and the tools then list Relight, whose Far light at three quarters
 * writes the depth volume's middle and changes the render; Undo takes back each in turn, and between the two Light Depth's
 * light handle, dragged right and down on its preview, writes the volume's scale and middle, which Relight's Far then
 * starts from: its Undo puts the handle's middle back. Relight shows its
 * deprecation banner until its Use Light Depth is tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RelightTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun amountSliderWritesTheDepthVolumeAmount() {
        val lib = rule.openEditorOn(greyPhoto()).nativeLib
        fun rendered() = runBlocking { lib.generateImageForExport() }.result!!.rawData.toList()
        rule.closeSurvey()
        rule.openTool("LIGHT DEPTH")
        rule.setSlider("Amount", 0.75f)
        assertTrue("${lib.edited("MIPLDepthVolumeEffect", "Amount")}", rule.waitFor { lib.edited("MIPLDepthVolumeEffect", "Amount") == 75f })
        val lit = rendered()
        rule.openTool("RELIGHT")
        val notice = rule.activity.getString(com.galrotra.luminar.R.string.relight_deprecated_title)
        rule.awaitText(notice)
        rule.onNodeWithText(rule.activity.getString(com.galrotra.luminar.R.string.use_light_depth_action).uppercase()).performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithText(notice).fetchSemanticsNodes().isEmpty() })
        rule.setSlider("Far", 0.75f)
        assertTrue("${lib.edited("MIPLDepthVolumeEffect", "Middle")}", rule.waitFor { lib.edited("MIPLDepthVolumeEffect", "Middle") == 75f })
        assertTrue(rendered() != lit)
        rule.onNodeWithContentDescription("Undo").performClick()
        assertTrue("${lib.edited("MIPLDepthVolumeEffect", "Middle")}", rule.waitFor { lib.edited("MIPLDepthVolumeEffect", "Middle").let { it == null || it == 0f } })
        assertTrue(rendered() == lit)
        rule.openTool("LIGHT DEPTH")
        fun light() = listOf("Scale", "Middle").map { lib.edited("MIPLDepthVolumeEffect", it) ?: 0f }
        val preview = rule.activity.getString(com.galrotra.luminar.R.string.tool_info_light_depth_description)
        rule.onNodeWithContentDescription(preview).performTouchInput { swipe(center, Offset(right * 0.9f, bottom * 0.9f)) }
        assertTrue("${light()}", rule.waitFor { light().all { it > 50f } })
        assertTrue(rendered() != lit)
        rule.openTool("RELIGHT")
        rule.setSlider("Far", 0.25f)
        assertTrue("${light()}", rule.waitFor { light()[1] == 25f })
        rule.onNodeWithContentDescription("Undo").performClick()
        assertTrue("${light()}", rule.waitFor { light()[1] > 50f })
        rule.onNodeWithContentDescription("Undo").performClick()
        assertTrue("${lib.edited("MIPLDepthVolumeEffect", "Amount")}", rule.waitFor(10) { lib.edited("MIPLDepthVolumeEffect", "Amount").let { it == null || it == 0f } })
    }
}
