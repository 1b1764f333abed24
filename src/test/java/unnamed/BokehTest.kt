package unnamed

import android.graphics.Color
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 17, by taps on a phone: the Tools tab's Bokeh opens its panel; its blur slider set to three quarters writes the engine's blur amount and blurs the rendered photo, and the nav bar's Undo takes it back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BokehTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun blurSliderWritesTheBlurAmount() {
        val lib = rule.openEditorOn(greyPhoto().apply { setPixel(20, 20, Color.WHITE) }).nativeLib
        fun rendered() = runBlocking { lib.generateImageForExport() }.result!!.rawData.toList()
        val unedited = rendered()
        rule.openTool("BOKEH")
        rule.setSlider("Blur", 0.75f)
        assertTrue("${lib.edited(BlurAmountParameter.param.tool, "Amount")}", rule.waitFor { lib.edited(BlurAmountParameter.param.tool, "Amount") == 75f })
        assertTrue(rendered() != unedited)
        val undo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo))
        assertTrue(rule.waitFor { runCatching { undo.assertIsEnabled() }.isSuccess })
        undo.performClick()
        assertTrue("${lib.edited(BlurAmountParameter.param.tool, "Amount")}", rule.waitFor { lib.edited(BlurAmountParameter.param.tool, "Amount").let { it == null || it == 0f } })
        assertTrue(rendered() == unedited)
    }
}
