package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 23: the skin amount slider's history step, undone and redone, puts its value back in the engine
 * (while the slider animates there).
 */
@RunWith(RobolectricTestRunner::class)
class SkinHistoryTest {
    @Test
    fun undoAndRedoOfTheAmountReachTheEngine() {
        val photo = ToolPhoto()
        val skin = photo.tool(SkinEffectViewModel::class.java)
        skin.setAmount("Skin", 0.4f, false, false)
        skin.setDefectValueAsync(Pair("Skin", "Skin"), SkinValue.Refine, 0.4f)
        assertEquals(40f, photo.engineValue("MIPLSkinEffect", "Amount", 40f))
        val history = skin.services.suspendFlow
        photo.io { history.undo() }
        assertEquals(0f, photo.engineValue("MIPLSkinEffect", "Amount", 0f))
        photo.io { history.redo() }
        assertEquals(40f, photo.engineValue("MIPLSkinEffect", "Amount", 40f))
    }
}
