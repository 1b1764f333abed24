package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 19, by taps on a phone: the Tools tab's Monochrome opens its colour swatches; Cyan tapped turns the engine's
 * black-and-white mixer on with the cyan channel darkened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MonochromeTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun colourTapTurnsTheMixerOn() {
        val lib = rule.openEditorOn(greyPhoto()).nativeLib
        fun mixer(name: String) = lib.edited("MIPLBWChannels_v1_Effect", name)
        rule.openTool("MONOCHROME")
        rule.waitFor { runCatching { rule.onNodeWithContentDescription("Cyan").assertExists() }.isSuccess }
        rule.onNodeWithContentDescription("Cyan").performClick()
        assertTrue("${mixer("lCyan")}", rule.waitFor { mixer("Enabled") == 1f && mixer("lCyan") == -50f })
    }
}
