package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17: the bokeh focus slider writes the engine's focus distance, and the tool opened again starts from it. */
@RunWith(RobolectricTestRunner::class)
class BokehTest {
    @Test
    fun focusSliderWritesTheFocusDistance() {
        val photo = ToolPhoto()
        photo.tool(BokehViewModel::class.java).setFocusDistance(0.3f, false, false)
        assertEquals(30f, photo.engineValue(FocusDistanceParameter.param.tool, "FocusDistance", 30f)!!, 1e-3f)
        val reopened = photo.reopened(BokehViewModel::class.java, 0.3f) { (it.state.value.focusDistanceState.value as Number).toFloat() }
        assertEquals(0.3f, reopened, 1e-4f)
    }
}
