package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 19: picking a colour filter turns the engine's black-and-white mixer on, and the tool opened again shows it. */
@RunWith(RobolectricTestRunner::class)
class MonochromeTest {
    @Test
    fun colourFilterTurnsTheMixerOn() {
        val photo = ToolPhoto()
        val red = MonochromePresets.presets.first { it.color == ColorFilter.Red }
        photo.tool(MonochromeViewModel::class.java).setPreset(red)
        assertEquals(1f, photo.engineValue("MIPLBWChannels_v1_Effect", "Enabled", 1f))
        assertEquals(red, photo.reopened(MonochromeViewModel::class.java, red) { it.getPreset() })
    }

    @Test
    fun noFilterTurnsTheMixerOffAgain() {
        val photo = ToolPhoto()
        val tool = photo.tool(MonochromeViewModel::class.java)
        tool.setPreset(MonochromePresets.presets.first { it.color == ColorFilter.Blue })
        photo.engineValue("MIPLBWChannels_v1_Effect", "Enabled", 1f)
        tool.setPreset(MonochromeDefaults.preset)
        assertEquals(0f, photo.engineValue("MIPLBWChannels_v1_Effect", "Enabled", 0f))
        assertEquals(MonochromeDefaults.preset, photo.reopened(MonochromeViewModel::class.java, MonochromeDefaults.preset) { it.getPreset() })
    }
}
