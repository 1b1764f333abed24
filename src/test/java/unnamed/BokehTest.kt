package unnamed

import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 17, by taps on a phone: the Tools tab's Bokeh opens its panel; its blur slider set to three quarters writes the
 * engine's blur amount and blurs the rendered photo, and the Hexagon shape tapped then writes the engine's shape and
 * blurs it so; the nav bar's Undo takes each back and Redo gives it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BokehTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun blurAndShapeAreUndoneAndRedone() {
        val lib = rule.openEditorOn(greyPhoto().apply { setPixel(20, 20, Color.WHITE) }).nativeLib
        fun bokeh(name: String) = lib.edited(BlurAmountParameter.param.tool, name)
        val unedited = lib.rendered()
        rule.closeSurvey()
        rule.openTool("BOKEH")
        rule.setSlider("Blur", 0.75f)
        assertTrue("${bokeh("Amount")}", rule.waitFor { bokeh("Amount") == 75f })
        val blurred = lib.rendered()
        assertNotEquals(unedited, blurred)
        rule.undoThenRedo({ (bokeh("Amount") ?: 0f) == 0f && lib.rendered() == unedited }, { bokeh("Amount") == 75f && lib.rendered() == blurred })

        // The shape's page tapped as an accessibility service taps it (on a phone the tools' row shows only part of the card).
        rule.onNodeWithText(rule.activity.getString(R.string.bokeh_shape_hexagon)).performSemanticsAction(SemanticsActions.OnClick)
        assertTrue("${bokeh("Shape")}", rule.waitFor { bokeh("Shape") == 1f })
        val hexagonal = lib.rendered()
        assertNotEquals(blurred, hexagonal)
        rule.undoThenRedo({ bokeh("Shape") == 0f && lib.rendered() == blurred }, { bokeh("Shape") == 1f && lib.rendered() == hexagonal })
    }
}
