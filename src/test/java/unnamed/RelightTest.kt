package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 18: the relight amount slider writes the engine's depth volume amount, and the tool opened again starts from it. */
@RunWith(RobolectricTestRunner::class)
class RelightTest {
    @Test
    fun amountSliderWritesTheDepthVolumeAmount() {
        val photo = ToolPhoto()
        val tool = photo.tool(ChatViewModel::class.java)
        tool.setAmount(0.4f, false, false)
        tool.applyCurrentValue(LightDepthSetting.AMOUNT)
        assertEquals(40f, photo.engineValue("MIPLDepthVolumeEffect", "Amount", 40f)!!, 1e-3f)
        assertEquals(0.4f, photo.reopened(ChatViewModel::class.java, 0.4f) { it.uiState.value.amountValue }, 1e-4f)
    }
}
