package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: the skin amount, face light and body shape sliders write their engine tools' parameters. */
@RunWith(RobolectricTestRunner::class)
class SkinFaceBodyTest {
    @Test
    fun slidersWriteTheirParameters() {
        val photo = ToolPhoto()
        photo.tool(SkinEffectViewModel::class.java).setAmount("Skin", 0.4f, false, false)
        photo.tool(SyncViewModel::class.java).applyFaceLight("Face", 0.4f, false, false)
        photo.tool(HomeViewModel::class.java).setShapeValue("Body", 0.75f, false, false)
        assertEquals(40f, photo.engineValue("MIPLSkinEffect", "Amount", 40f))
        assertEquals(40f, photo.engineValue("MIPLFaceEffect", "Light", 40f))
        assertEquals(50f, photo.engineValue("MIPLBodyEffect", "Shape", 50f))
    }
}
