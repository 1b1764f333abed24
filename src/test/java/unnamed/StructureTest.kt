package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.galrotra.luminar.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 20, by taps on a phone: the Tools tab's Structure opens its slider; set to three quarters it writes the engine's structure amount. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StructureTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun sliderWritesTheStructureAmount() {
        val lib = rule.openEditorOn(greyPhoto()).nativeLib
        rule.openTool("STRUCTURE")
        rule.setSlider("Structure", 0.75f)
        assertTrue("${lib.edited("MIPLStructureEffect", "Amount")}", rule.waitFor { lib.edited("MIPLStructureEffect", "Amount") == 50f })
    }
}
