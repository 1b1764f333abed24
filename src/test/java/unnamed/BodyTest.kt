package unnamed

import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.mipl.NativeLib
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** By taps on a phone: on a photo with a body (skin-toned), the Tools tab's Body opens its sliders; its shape slider set to three quarters writes the engine's parameter and lightens the rendered photo, and the nav bar's Undo takes it back; Face's arc slider swiped rightwards writes Slim and changes the render, and Undo takes it back; after Skin's slider is used, Body's shape slider dragged changes the body (it crashed on recomposing). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BodyTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun bodyShapeSliderChangesTheBodyAndUndoTakesItBack() = slide("BODY", "MIPLBodyEffect", "Shape", { it == 50f }) {
        // The shape's arc slider shares the panel's height with the abdomen's: it has room for a finger.
        val shape = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and (hasAnySibling(hasText("Shape")) or hasContentDescription("Shape", ignoreCase = true))).onFirst()
        assertTrue(rule.waitFor { shape.fetchSemanticsNode().size.height >= with(rule.density) { 24.dp.toPx() } })
        rule.setSlider("Shape", 0.75f)
    }

    @Test
    fun shapeSliderDraggedAfterSkinsSlidersChangesTheBody() = slide("BODY", "MIPLBodyEffect", "Shape", { it != null && it != 0f }, before = { lib ->
        // Skin's card opened (Body's, before it in the row, passed on the way and left behind) and its slider used; the
        // row then swiped back a card: Body's card comes back in the composition it left (reused), where the arc
        // slider's slots came one off.
        rule.openTool("SKIN")
        rule.setSlider(rule.activity.getString(R.string.smoothness_amount), 0.75f)
        assertTrue(rule.waitFor { lib.edited("MIPLSkinEffect", "Amount") == 75f })
        val row = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex) and SemanticsMatcher.keyNotDefined(SemanticsActions.PageLeft))
        row.performSemanticsAction(SemanticsActions.ScrollBy) { it(-rule.onNode(hasAnyDescendant(hasText("SKIN", substring = true)) and hasParent(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex))).fetchSemanticsNode().size.width.toFloat(), 0f) }
    }) {
        val shape = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and (hasAnySibling(hasText("Shape")) or hasContentDescription("Shape", ignoreCase = true))).onFirst()
        assertTrue(rule.waitFor { shape.fetchSemanticsNode().size.height > 0 })
        shape.performTouchInput { swipe(center, centerRight.copy(x = right - 1f), 300) }
    }

    @Test
    fun faceArcSliderSwipeSlimsTheFace() {
        val undo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo))
        // The arc slider lies across the top left of the face panel, left of the light bar and its label.
        fun swipe() = rule.onNodeWithContentDescription("Face light", useUnmergedTree = true).onParent()
            .performTouchInput { swipe(Offset(width * 0.3f, height * 0.2f), Offset(width * 0.6f, height * 0.2f)) }
        slide("FACE", "MIPLFaceEffect", "Slim", { it != null && it != 0f }) {
            rule.awaitText("Face light 0")
            // An Undo with nothing to undo does nothing.
            undo.performClick()
            swipe()
        }
        // Swiped again and undone (the engine has 0 at once), then swiped while that Undo's animation moves the slider
        // back: this swipe's Undo goes back to the engine's 0.
        val lib = TestGraph(rule.activity).nativeLib
        fun slim() = lib.edited("MIPLFaceEffect", "Slim") ?: 0f
        repeat(2) {
            swipe()
            assertTrue(rule.waitFor { slim() != 0f && runCatching { undo.assertIsEnabled() }.isSuccess })
            undo.performClick()
            assertTrue("${slim()}", rule.waitFor { slim() == 0f })
        }
    }

    private fun slide(tool: String, effect: String, name: String, expected: (Float?) -> Boolean, before: (NativeLib) -> Unit = {}, move: () -> Unit) {
        val photo = greyPhoto().apply { setPixels(IntArray(32 * 48) { Color.rgb(220, 170, 140) }, 0, 32, 0, 0, 32, 48) }
        val lib = rule.openEditorOn(photo).nativeLib
        fun rendered() = runBlocking { lib.generateImageForExport() }.result!!.rawData.toList()
        before(lib)
        val unedited = rendered()
        rule.openTool(tool)
        move()
        assertTrue("${lib.edited(effect, name)}", rule.waitFor { expected(lib.edited(effect, name)) })
        assertTrue(rendered() != unedited)
        val undo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo))
        assertTrue(rule.waitFor { runCatching { undo.assertIsEnabled() }.isSuccess })
        undo.performClick()
        assertTrue("${lib.edited(effect, name)}", rule.waitFor { lib.edited(effect, name).let { it == null || it == 0f } })
        assertTrue(rendered() == unedited)
    }
}
