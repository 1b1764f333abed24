package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * By taps on a phone: the Tools tab's Structure opens its slider; set to three quarters it writes the engine's
 * structure amount and sharpens the render, which the nav bar's Undo takes back and Redo gives again; set to 0.6 during a
 * later Undo's animation, it writes and keeps showing the value set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StructureTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun sliderWritesTheStructureAmount() {
        val lib = rule.openEditorOn(skyPhoto()).nativeLib
        fun amount() = lib.edited("MIPLStructureEffect", "Amount")
        val unedited = lib.rendered()
        rule.closeSurvey()
        rule.openTool("STRUCTURE")
        // An Undo with nothing to undo does nothing.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        rule.setSlider("Structure", 0.75f)
        assertTrue("${amount()}", rule.waitFor { amount() == 50f })
        val structured = lib.rendered()
        assertNotEquals(unedited, structured)
        rule.undoThenRedo({ (amount() ?: 0f) == 0f && lib.rendered() == unedited }, { amount() == 50f && lib.rendered() == structured })
        // Undo again (the engine has its value at once) and set while its animation moves the slider back: once the
        // animation's time is over, the slider shows the value set, which the engine has.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue(rule.waitFor { amount() == 0f })
        rule.setSlider("Structure", 0.6f)
        rule.waitFor(1) { false }
        val shown = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst().fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current
        assertEquals(listOf(20, 60), listOf(Math.round(amount()!!), Math.round(shown * 100)))
    }
}
