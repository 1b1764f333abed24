package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.galrotra.luminar.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 17, by taps on a phone: the Tools tab's Bokeh opens its blur slider; set to three quarters it writes the engine's blur amount. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BokehTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun blurSliderWritesTheBlurAmount() {
        val lib = rule.openEditorOn(greyPhoto()).nativeLib
        rule.openTool("BOKEH")
        rule.setSlider("Blur", 0.75f)
        assertTrue("${lib.edited(BlurAmountParameter.param.tool, "Amount")}", rule.waitFor { lib.edited(BlurAmountParameter.param.tool, "Amount") == 75f })
    }
}
