package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.galrotra.luminar.MainActivity
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 20, by taps on a phone: the Tools tab's Structure opens its slider; set to three quarters it writes the engine's
 * structure amount and sharpens the render, which the nav bar's Undo takes back and Redo gives again.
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
        rule.setSlider("Structure", 0.75f)
        assertTrue("${amount()}", rule.waitFor { amount() == 50f })
        val structured = lib.rendered()
        assertNotEquals(unedited, structured)
        rule.undoThenRedo({ (amount() ?: 0f) == 0f && lib.rendered() == unedited }, { amount() == 50f && lib.rendered() == structured })
    }
}
