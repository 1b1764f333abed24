package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.galrotra.luminar.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 19, by taps on a phone: the Tools tab's Monochrome opens its colour swatches; Cyan tapped turns the engine's
 * black-and-white mixer on with the cyan channel darkened, Yellow tapped then darkens yellow and puts cyan back, and
 * the intensity slider moved to three quarters picks the colour there (Magenta).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MonochromeTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun colourTapsAndIntensitySetTheMixer() {
        val lib = rule.openEditorOn(greyPhoto()).nativeLib
        fun mixer(name: String) = lib.edited("MIPLBWChannels_v1_Effect", name)
        rule.closeSurvey()
        rule.openTool("MONOCHROME")
        rule.waitFor { runCatching { rule.onNodeWithContentDescription("Cyan").assertExists() }.isSuccess }
        rule.onNodeWithContentDescription("Cyan").performClick()
        assertTrue("${mixer("lCyan")}", rule.waitFor { mixer("Enabled") == 1f && mixer("lCyan") == -50f })
        rule.onNodeWithContentDescription("Yellow").performScrollTo().performClick()
        assertTrue("${mixer("lCyan")} ${mixer("lYellow")}", rule.waitFor { mixer("lYellow") == -50f && mixer("lCyan") == 0f })
        // The slider steps through the colours: three quarters of it is Magenta's place.
        rule.setSlider(null, 0.75f)
        assertTrue("${mixer("lYellow")} ${mixer("lMagenta")}", rule.waitFor { mixer("lMagenta") == -50f && mixer("lYellow") == 0f })
    }
}
