package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.galrotra.luminar.MainActivity
import org.junit.Assert.assertEquals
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
        val lib = rule.openEditorOn(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }).nativeLib
        rule.openTool("STRUCTURE")
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasAnySibling(hasText("Structure"))
        assertTrue(rule.waitFor { rule.onAllNodes(slider).fetchSemanticsNodes().isNotEmpty() })
        rule.onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(0.75f) }
        fun amount() = lib.getEditedParameters(true)?.get("MIPLStructureEffect")?.firstOrNull { it.name == "Amount" }?.value
        assertTrue(rule.waitFor { amount() == 50f })
        assertEquals(50f, amount())
    }
}
