package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20: the structure slider writes the engine's structure amount, and the tool opened again starts from it. */
@RunWith(RobolectricTestRunner::class)
class StructureTest {
    @Test
    fun sliderWritesTheStructureAmount() {
        val photo = ToolPhoto()
        photo.tool(StructureViewModel::class.java).updateValue("Structure", 0.8f, false, false)
        assertEquals(60f, photo.engineValue("MIPLStructureEffect", "Amount", 60f))
        assertEquals(0.8f, photo.reopened(StructureViewModel::class.java, 0.8f) { it.strengthState.floatValue }, 1e-4f)
    }
}
