package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.assertIsEnabled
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
 * By taps on a phone: the Tools tab's Light Depth opens its preview and sliders; Amount set to three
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

    /** Relight's [index]th slider (Far, then Near: its sliders and their labels are siblings). */
    private fun slider(index: Int) = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasAnySibling(hasText("Far")))[index]

    /** The engine's Scale and Middle, then Relight's Near and Far as shown (0 to 100). */
    private fun lights(lib: com.galrotra.luminar.mipl.NativeLib) = listOf("Scale", "Middle").map { lib.edited("MIPLDepthVolumeEffect", it) ?: 0f } +
        listOf(1, 0).map { Math.round(slider(it).fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current * 100f).toFloat() }

    private fun tapMore(item: Int) {
        rule.onNodeWithContentDescription("More").performClick()
        val node = rule.onNodeWithContentDescription(rule.activity.getString(item))
        assertTrue(rule.waitFor { runCatching { node.assertIsEnabled() }.isSuccess })
        node.performClick()
    }

    /** Opens Relight past its deprecation notice (its Use Light Depth). */
    private fun openRelight() {
        rule.openTool("RELIGHT")
        val use = rule.activity.getString(com.galrotra.luminar.R.string.use_light_depth_action).uppercase()
        if (rule.waitFor(5) { rule.onAllNodesWithText(use).fetchSemanticsNodes().isNotEmpty() }) rule.onNodeWithText(use).performClick()
    }

    /**
     * Relight's Near and Far show the engine's Scale and Middle after a paste (of edits copied before
     * Far moved), its Undo, and Revert to original followed by a new Light Depth Amount; an Undo with nothing to undo first.
     */
    @Test
    fun relightShowsTheEnginesLightsAfterAPasteAndARevert() {
        val lib = rule.openEditorOn(greyPhoto()).nativeLib
        rule.closeSurvey()
        rule.onNodeWithContentDescription("Undo").performClick()
        rule.openTool("LIGHT DEPTH")
        rule.setSlider("Amount", 0.75f)
        assertTrue(rule.waitFor { lib.edited("MIPLDepthVolumeEffect", "Amount") == 75f })
        openRelight()
        rule.setSlider("Far", 0.75f)
        slider(1).performSemanticsAction(SemanticsActions.SetProgress) { it(0.25f) }
        assertTrue("${lights(lib)}", rule.waitFor { lights(lib) == listOf(25f, 75f, 25f, 75f) })
        tapMore(com.galrotra.luminar.R.string.copy_edits)
        assertTrue(rule.waitFor { rule.onAllNodesWithText(rule.activity.getString(com.galrotra.luminar.R.string.edits_copied), ignoreCase = true).fetchSemanticsNodes().isNotEmpty() })
        rule.setSlider("Far", 0.5f)
        assertTrue("${lights(lib)}", rule.waitFor { lights(lib) == listOf(25f, 50f, 25f, 50f) })
        tapMore(com.galrotra.luminar.R.string.paste_edits)
        // The paste is the history's last step (its Undo the one tapped next).
        val history = (rule.activity.application as com.galrotra.luminar.LuminarApplication).generatedComponent().editHistory.get()
        assertTrue(rule.waitFor { history.undoStack.lastOrNull() is EditorAction })
        assertTrue("${lights(lib)}", rule.waitFor { lights(lib) == listOf(25f, 75f, 25f, 75f) })
        rule.onNodeWithContentDescription("Undo").performClick()
        assertTrue("${lights(lib)}", rule.waitFor { lights(lib) == listOf(25f, 50f, 25f, 50f) })
        tapMore(com.galrotra.luminar.R.string.revert_to_original)
        assertTrue(rule.waitFor { lib.edited("MIPLDepthVolumeEffect", "Amount") == null })
        rule.openTool("LIGHT DEPTH")
        rule.setSlider("Amount", 0.5f)
        assertTrue(rule.waitFor { lib.edited("MIPLDepthVolumeEffect", "Amount") == 50f })
        openRelight()
        assertTrue("${lights(lib)}", rule.waitFor { lights(lib) == listOf(0f, 0f, 0f, 0f) })
    }
}
