package unnamed

import android.graphics.Color
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** By taps on a phone: on a photo with skin, the Tools tab's Skin opens its panel (SkinDetectionScreen), whose sliders lie whole within the tool's card; its smoothness slider, set to three quarters, writes the engine's skin amount, and the nav bar's Undo takes it back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SkinTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun amountSliderWritesTheSkinAmountAndUndoTakesItBack() {
        val photo = greyPhoto().apply { setPixels(IntArray(32 * 48) { Color.rgb(220, 170, 140) }, 0, 32, 0, 0, 32, 48) }
        val lib = rule.openEditorOn(photo).nativeLib
        rule.openTool("SKIN")
        // Each slider of the panel (Smoothness, Shine removal) lies whole within Skin's card in the tools' row.
        val skin = hasParent(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex)) and hasAnyDescendant(hasText("SKIN", substring = true))
        // Where each lies, not clipped by the card (boundsInRoot is).
        fun SemanticsNode.bounds() = Rect(positionInRoot, size.toSize())
        val card = rule.onNode(skin).fetchSemanticsNode().bounds()
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasAnyAncestor(skin)
        assertTrue(rule.waitFor { rule.onAllNodes(slider).fetchSemanticsNodes().size == 2 })
        val sliders = rule.onAllNodes(slider).fetchSemanticsNodes().map { it.bounds() }
        assertTrue("$card $sliders", sliders.all { it.left >= card.left && it.right <= card.right && it.width > 0f })
        rule.setSlider(rule.activity.getString(R.string.smoothness_amount), 0.75f)
        assertTrue("${lib.edited("MIPLSkinEffect", "Amount")}", rule.waitFor { lib.edited("MIPLSkinEffect", "Amount") == 75f })
        val undo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo))
        assertTrue(rule.waitFor { runCatching { undo.assertIsEnabled() }.isSuccess })
        undo.performClick()
        assertTrue("${lib.edited("MIPLSkinEffect", "Amount")}", rule.waitFor { lib.edited("MIPLSkinEffect", "Amount").let { it == null || it == 0f } })
    }
}
