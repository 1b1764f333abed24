package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.galrotra.luminar.MainActivity
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * By taps on a phone: the Tools tab's Monochrome opens its colour swatches; Cyan tapped turns the engine's
 * black-and-white mixer on with the cyan channel darkened (the sky rendered grey), which the nav bar's Undo takes back
 * and Redo gives again; Yellow tapped then darkens yellow and puts cyan back, and the intensity slider moved to three
 * quarters picks the colour there (Magenta), a step that Undo and Redo take back and give again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MonochromeTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun colourTapsAndIntensitySetTheMixer() {
        val lib = rule.openEditorOn(skyPhoto()).nativeLib
        fun mixer(name: String) = lib.edited("MIPLBWChannels_v1_Effect", name)
        val unedited = lib.rendered()
        rule.closeSurvey()
        rule.openTool("MONOCHROME")
        rule.waitFor { runCatching { rule.onNodeWithContentDescription("Cyan").assertExists() }.isSuccess }
        rule.onNodeWithContentDescription("Cyan").performClick()
        assertTrue("${mixer("lCyan")}", rule.waitFor { mixer("Enabled") == 1f && mixer("lCyan") == -50f })
        val cyan = lib.rendered()
        assertNotEquals(unedited, cyan)
        rule.undoThenRedo({ mixer("Enabled") == 0f && mixer("lCyan") == 0f && lib.rendered() == unedited },
            { mixer("Enabled") == 1f && mixer("lCyan") == -50f && lib.rendered() == cyan })
        rule.onNodeWithContentDescription("Yellow").performScrollTo().performClick()
        assertTrue("${mixer("lCyan")} ${mixer("lYellow")}", rule.waitFor { mixer("lYellow") == -50f && mixer("lCyan") == 0f })
        // The slider steps through the colours: three quarters of it is Magenta's place.
        rule.setSlider(null, 0.75f)
        assertTrue("${mixer("lYellow")} ${mixer("lMagenta")}", rule.waitFor { mixer("lMagenta") == -50f && mixer("lYellow") == 0f })
        rule.undoThenRedo({ mixer("lYellow") == -50f && mixer("lMagenta") == 0f }, { mixer("lMagenta") == -50f && mixer("lYellow") == 0f })
    }
}
