package unnamed

import com.galrotra.luminar.LuminarApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 21: a point added to the tone curve goes into the engine's curve effect, and undo puts the straight curve back. */
@RunWith(RobolectricTestRunner::class)
class CurvesTest {
    private val photo = ToolPhoto()
    private val activity = photo.activity
    private val component = (activity.application as LuminarApplication).generatedComponent()
    private val lib = photo.lib

    private fun <T> io(block: suspend () -> T): T = photo.io(block)

    /** The RGB curve in the engine: the point count, then each point's x and y. */
    private fun rgbCurve() = (lib.getEditedParameters(true)?.get("MIPLCurveEffect")
        ?.firstOrNull { it.name == "RGB" }?.optionalData as FloatArray?)?.toList()

    @Test
    fun addedPointReachesTheEngineAndUndoStraightensTheCurve() {
        val curves = component.curveChannelViewModel.get()
        curves.snapshotCurves()
        curves.addPoint(PathPoint.of(0.5f, 0.7f))
        val bent = listOf(3f, 0f, 0f, 0.5f, 0.7f, 1f, 1f)
        io { repeat(100) { if (rgbCurve() != bent || curves.repository.undoStack.isEmpty()) Thread.sleep(50) } }
        assertEquals(bent, rgbCurve())

        io { curves.repository.undo() }
        assertEquals(listOf(2f, 0f, 0f, 1f, 1f), rgbCurve())
    }
}
