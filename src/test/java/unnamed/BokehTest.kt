package unnamed

import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import kotlin.math.cos
import kotlin.math.sin
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.mipl.NativeLib
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * By taps on a phone: the Tools tab's Bokeh opens its panel; its blur slider set to three quarters writes the
 * engine's blur amount and blurs the rendered photo, and the Hexagon shape tapped then writes the engine's shape and
 * blurs it so; its focus distance dragged along the arc writes the engine's; the nav bar's Undo takes each back and Redo
 * gives it again. More's Revert to original and a paste's Undo, the panel open, leave the engine's values as they are;
 * a revert with Monochrome's panel open leaves Bokeh's panel on the engine's shape, and a shape's Undo and Redo made with it
 * open reach the engine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BokehTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun blurShapeAndFocusDistanceAreUndoneAndRedone() {
        val lib = rule.openEditorOn(greyPhoto().apply { setPixel(20, 20, Color.WHITE) }).nativeLib
        fun bokeh(name: String) = lib.edited(BlurAmountParameter.param.tool, name)
        val unedited = lib.rendered()
        rule.closeSurvey()
        rule.openTool("BOKEH")
        // An Undo tapped with nothing to undo yet changes nothing.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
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

        // The focus distance's arc (the card's last row, below its label) turned by a finger from its left end a seventh of
        // its sweep upwards: let go, the moved focus distance is a step Undo takes back and Redo gives again.
        val focus = bokeh("FocusDistance")!!
        val arc = rule.onNodeWithText(rule.activity.getString(R.string.bokeh_focus_distance), useUnmergedTree = true).onParent().onChildren().onLast()
        fun turn(first: () -> Unit = {}) = arc.performScrollTo().performTouchInput {
            val radius = width * 0.45f
            first()
            down(Offset(centerX - radius, centerY))
            for (i in 1..10) moveTo(Offset(centerX - radius * cos(i * 0.025f), centerY - radius * sin(i * 0.025f)))
            up()
        }
        turn()
        assertTrue("${bokeh("FocusDistance")}", rule.waitFor { bokeh("FocusDistance")!! < focus - 10f })
        val moved = bokeh("FocusDistance")!!
        rule.undoThenRedo({ bokeh("FocusDistance") == focus }, { bokeh("FocusDistance") == moved })

        // Turned on again while the engine's thread holds the turn's first write and takes the later ones at once (as a busy
        // machine may): the focus distance let go is the one the engine keeps, which Undo takes back and Redo gives again.
        val render = NativeLib::class.java.getDeclaredField("renderDispatcher").apply { isAccessible = true }
        val engine = render.get(lib)
        val held = ArrayList<Runnable>()
        turn { render.set(lib, object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) { if (held.isEmpty() && Looper.myLooper() == Looper.getMainLooper()) held.add(block) else block.run() }
        }) }
        held.single().run()
        render.set(lib, engine)
        assertTrue("${bokeh("FocusDistance")}", rule.waitFor { bokeh("FocusDistance")!! < moved - 10f })
        val further = bokeh("FocusDistance")
        rule.undoThenRedo({ bokeh("FocusDistance") == moved }, { bokeh("FocusDistance") == further })

        // Turned again during an Undo's animation of the focus, which ends within a second: the turn goes on from the focus
        // shown, and the engine keeps the turn's value, not the Undo's; Undo takes it back and Redo gives it again.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        turn()
        rule.waitFor(3) { false }
        assertTrue("${bokeh("FocusDistance")}", bokeh("FocusDistance")!! < moved - 5f)
        rule.undoThenRedo({ bokeh("FocusDistance") == moved }, { bokeh("FocusDistance")!! < moved - 5f })

        // The edits copied, then More's Revert to original with the panel open: the panel shows the engine's (no blur) and
        // writes nothing back, so the engine keeps no Bokeh once the panel's moves are over; the revert's Undo gives the
        // values before it, Redo none. The copy pasted, the paste's Undo likewise leaves none, and its Redo pastes again.
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasAnySibling(hasText("Blur"))
        fun shown() = listOf("Amount", "FocusDistance", "Shape").map { bokeh(it) } +
            rule.onAllNodes(slider).onFirst().fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current
        fun tap(item: Int) = rule.onNodeWithContentDescription(rule.activity.getString(item)).performClick()
        fun more(item: Int) = rule.onNodeWithContentDescription("More").performClick().also { tap(item) }
        // What the engine and the panel show once the panel's moves (a second or less) are over.
        fun settled(values: List<Float?>) = rule.waitFor(3) { false }.also { assertEquals(values, shown()) }
        val edited = shown()
        val none = listOf(null, null, null, 0f)
        more(R.string.copy_edits)
        more(R.string.revert_to_original)
        settled(none)
        rule.undoThenRedo({ shown() == edited }, { shown() == none })
        more(R.string.paste_edits)
        settled(edited)
        tap(R.string.undo)
        settled(none)
        tap(R.string.redo)
        assertTrue("${shown()}", rule.waitFor { shown() == edited })

        // Reverted with Monochrome's panel open, Bokeh opened again stands on the engine's shape (none: the first, Circle, in
        // the middle, where the blur slider's is), not Hexagon; its blur set writes the blur, the focus and shape of none.
        rule.openTool("MONOCHROME")
        more(R.string.revert_to_original)
        assertTrue(rule.waitFor { listOf("Amount", "FocusDistance", "Shape").all { bokeh(it) == null } })
        rule.openTool("BOKEH")
        rule.waitFor(3) { false }
        fun middle(node: SemanticsNodeInteraction) = node.fetchSemanticsNode().boundsInRoot.center.x
        assertEquals(middle(rule.onAllNodes(slider).onFirst()), middle(rule.onNodeWithText(rule.activity.getString(R.string.bokeh_shape_circle))), 1f)
        rule.setSlider("Blur", 0.25f)
        assertTrue("${shown()}", rule.waitFor { shown() == listOf(25f, 50f, 0f, 0.25f) })

        // Hexagon then Heart tapped, the panel open: their Undo and Redo made with Monochrome's panel open reach the engine
        // (Shape 1, then 2), and Bokeh opened again stands on the engine's Heart.
        for ((title, value) in listOf(R.string.bokeh_shape_hexagon to 1f, R.string.bokeh_shape_heart to 2f)) {
            rule.onNodeWithText(rule.activity.getString(title)).performSemanticsAction(SemanticsActions.OnClick)
            assertTrue("${bokeh("Shape")}", rule.waitFor { bokeh("Shape") == value })
        }
        rule.openTool("MONOCHROME")
        rule.undoThenRedo({ bokeh("Shape") == 1f }, { bokeh("Shape") == 2f })
        rule.openTool("BOKEH")
        val heart = rule.activity.getString(R.string.bokeh_shape_heart)
        assertTrue(rule.waitFor { runCatching { Math.abs(middle(rule.onAllNodes(slider).onFirst()) - middle(rule.onNodeWithText(heart))) < 1f }.getOrDefault(false) })
    }
}
