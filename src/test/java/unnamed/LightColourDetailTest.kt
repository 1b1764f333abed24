package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 22: the light, colour and detail sliders write their own parameters of the engine's develop and detail
 * tools (three quarters of a signed slider is +50).
 */
@RunWith(RobolectricTestRunner::class)
class LightColourDetailTest {
    private val develop = "MIPLDevelopCommonEffectID"

    @Test
    fun eachSliderWritesItsOwnParameter() {
        val photo = ToolPhoto()
        val light = photo.tool(EditSlidersViewModel::class.java)
        light.setExposure("Light", 0.75f, false)
        light.setWhites("Light", 0.75f, false)
        photo.tool(ContrastSliderViewModel::class.java).applyValue("Contrast", 0.75f, false)
        photo.tool(SettingsViewModel::class.java).setTemperature("Color", 0.75f, false, false)
        photo.tool(SliderViewModel::class.java).updateLargeSlider("Details", 0.75f, false, false)
        for (name in listOf("Exposure", "Whites", "Contrast", "Temperature")) {
            assertEquals(name, 50f, photo.engineValue(develop, name, 50f))
        }
        assertEquals(50f, photo.engineValue("MIPLDetailsEffect", "LargeDetails", 50f))
        // The other light sliders stay where they were.
        assertEquals(0f, photo.engineValue(develop, "Shadows", 0f))
        assertEquals(0f, photo.engineValue(develop, "Blacks", 0f))
    }
}
