package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * By taps on a phone: the Tools tab's Curves opens its chart; a point dragged up above the chart's middle bends
 * the engine's RGB curve through a raised middle point, and the render with it; a drag from away from the points, to
 * beside that one, adds a point; the middle point moved is one step that Undo takes back to the curve before the drag
 * and Redo brings again. The chart shows the engine's curve, so that a point tapped on it keeps the others: opened again,
 * after the Undo of a step of its earlier opening, and after Revert to original with it open, and that revert's Undo.
 * Its channels' list selects the channel the chart shows and edits: each keeps its own curve in the engine (RGB, R).
 * Reverted, a drag from the plain curve away from the points adds one there and keeps the end points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CurvesTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun draggedPointBendsTheEngineCurve() {
        val lib = rule.openEditorOn(greyPhoto()).nativeLib
        // A channel's curve in the engine (RGB: the white one): the point count, then each point's x and y.
        fun curve(key: String) = (lib.getEditedParameters(true)?.get("MIPLCurveEffect")?.firstOrNull { it.name == key }?.optionalData as FloatArray?)?.toList()
        fun rgb() = curve("RGB")
        rule.closeSurvey()
        fun rendered() = runBlocking { lib.generateImageForExport() }.result!!.rawData.toList()
        val flat = rendered()
        rule.openTool("CURVES")
        rule.waitFor { runCatching { rule.onNodeWithContentDescription("Curves").assertExists() }.isSuccess }
        val chart = rule.onNodeWithContentDescription("Curves")
        // An Undo with nothing to undo does nothing.
        val undo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo))
        undo.performClick()
        val chartViewModel = (rule.activity.application as LuminarApplication).generatedComponent().curveChannelViewModel.get()
        // A drag from [from] to [to], held there until the engine shows what it gave, then let go: from a point moves it,
        // from away from the points adds one there and moves that on.
        fun drag(from: Offset, to: Offset, shows: (List<Float>) -> Boolean) {
            // The first move, past the touch slop toward the end, starts the drag where it went down.
            chart.performTouchInput { down(from); moveTo(from + (to - from) / (to - from).getDistance() * 20.dp.toPx()) }
            // Each point added or moved is written to the engine by a task of its own, in no set order: the next move
            // waits until the engine holds the chart's curve, so that its write comes last.
            assertTrue(rule.waitFor { (chartViewModel.state.value as CurvesState).let { state ->
                curve((state.selectedChannel.value as CurveChannel).key.name)?.drop(1) == state.selectedPoints().flatMap { listOf((it as PathPoint).x, it.y) }
            } })
            chart.performTouchInput { moveTo(to) }
            assertTrue("${rgb()}", rule.waitFor { rgb().let { it != null && shows(it) } })
            chart.performTouchInput { up() }
        }
        val centre = chart.fetchSemanticsNode().size.let { Offset(it.width / 2f, it.height / 2f) }
        val height = centre.y * 2
        // From an eighth above the chart's middle (its own height on a phone: the point the drag adds lies above 0.6), up a quarter.
        val top = centre.copy(y = centre.y - height * 3 / 8f)
        drag(centre.copy(y = centre.y - height / 8f), top) { it[0] == 3f && it[4] > 0.8f }
        assertTrue(rendered() != flat)
        val middle = rgb()!!.subList(3, 5)
        // A drag from away from the points to beside that one (within a finger of it) adds a point there, and leaves it.
        val beside = top.copy(x = top.x - with(rule.density) { 20.dp.toPx() })
        drag(Offset(centre.x / 2f, centre.y * 3 / 2f), beside) { it[0] == 4f && it.drop(1).chunked(2).any { (x, y) -> x < middle[0] && y > 0.8f } }
        assertTrue("${rgb()}", rgb()!!.drop(1).chunked(2).contains(middle))
        // The middle point moved down to an eighth below the chart's middle: Undo gives back exactly the curve before the
        // drag, Redo the moved one.
        // A release's step is saved off the main thread: each drag's step is awaited (the last step holds its curve).
        val history = (rule.activity.application as LuminarApplication).generatedComponent().editHistory.get()
        fun recorded(curve: List<Float>?) = rule.waitFor {
            (history.undoStack.lastOrNull() as? CurvesEdit)?.channels.orEmpty().any { channel ->
                (channel as CurveChannel).points.flatMap { listOf((it as PathPoint).x, it.y) } == curve!!.drop(1)
            }
        }
        val before = rgb()
        assertTrue(recorded(before))
        drag(top, centre.copy(y = centre.y + height / 8f)) { it[0] == 4f && it.drop(1).chunked(2).any { (x, y) -> Math.abs(x - middle[0]) < 0.01f && y < 0.4f } }
        val moved = rgb()
        assertTrue(recorded(moved))
        rule.undoThenRedo({ rgb() == before }, { rgb() == moved })
        // A point tapped at [x] of the chart, low: the engine's curve of [key] is [curve] (null: the straight line) with it, a step.
        fun tap(x: Float, curve: List<Float>?, key: String = "RGB") {
            chart.performTouchInput { click(Offset(centre.x + (x - 0.5f) * (width - 80.dp.toPx()), height * 7 / 8f)) }
            val points = (curve ?: listOf(2f, 0f, 0f, 1f, 1f)).drop(1).chunked(2)
            assertTrue("${curve(key)}", rule.waitFor { curve(key).let { it != null && it.size == points.size * 2 + 3 && it.drop(1).chunked(2).containsAll(points) } })
            assertTrue(recorded(curve(key)))
        }
        // Left (the Presets tab) and opened again, then the drag's Undo.
        rule.onAllNodesWithText("Presets").onFirst().performClick()
        rule.openTool("CURVES")
        // Each Undo is awaited to its end (its step on the redo stack), the chart's update with it.
        undo.performClick()
        assertTrue(rule.waitFor { rgb() == before && history.redoStack.size == 1 })
        tap(0.25f, before)
        val tapped = rgb()
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.revert_to_original)).performClick()
        assertTrue(rule.waitFor { rgb() == null && history.undoStack.lastOrNull() is RevertTool })
        tap(0.25f, null)
        undo.performClick()
        assertTrue(rule.waitFor { rgb() == listOf(2f, 0f, 0f, 1f, 1f) && history.redoStack.size == 1 })
        undo.performClick()
        assertTrue(rule.waitFor { rgb() == tapped && history.redoStack.size == 2 })
        tap(0.75f, tapped)
        // Red, chosen by its title: the chart shows the red curve, whose point goes to the engine's R curve alone; White
        // again shows the white curve; Red again, in the panel opened again, the red one, whose point's Undo and Redo act on R.
        fun choose(title: Int) = rule.onNodeWithText(rule.activity.getString(title)).performClick()
        val white = rgb()
        choose(R.string.red)
        tap(0.5f, null, "R")
        val red = curve("R")
        assertTrue("${rgb()}", rgb() == white)
        choose(R.string.white)
        tap(0.5f, white)
        val whites = rgb()
        assertTrue("${curve("R")}", curve("R") == red)
        rule.onAllNodesWithText("Presets").onFirst().performClick()
        rule.openTool("CURVES")
        choose(R.string.red)
        tap(0.75f, red, "R")
        val reds = curve("R")
        rule.undoThenRedo({ curve("R") == red && rgb() == whites }, { curve("R") == reds && rgb() == whites })
        // Reverted, White: a drag down from the plain curve at x 0.20, away from every point (the black one is within a finger
        // only of where it passes the touch slop), adds a point there and moves it; the end points stay.
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.revert_to_original)).performClick()
        assertTrue(rule.waitFor { rgb() == null && history.undoStack.lastOrNull() is RevertTool })
        choose(R.string.white)
        val plain = Offset(centre.x - 0.3f * height, centre.y + 0.3f * height)
        drag(plain, plain.copy(y = centre.y + 0.45f * height)) { it == listOf(3f, 0f, 0f, it[3], it[4], 1f, 1f) && Math.abs(it[3] - 0.2f) < 0.01f && it[4] < 0.1f }
    }
}
