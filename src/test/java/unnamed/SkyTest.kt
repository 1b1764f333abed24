package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.mipl.NativeLib
import java.io.File
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 16: a custom sky is listed and replaces the photo's sky; flipping it is a history step that undo takes back. */
@RunWith(RobolectricTestRunner::class)
class SkyTest {
    private val photo = ToolPhoto()
    private val activity = photo.activity
    private val component = (activity.application as LuminarApplication).generatedComponent()
    private val lib = photo.lib

    private fun jpeg(file: File, color: Int) = file.outputStream().use { out ->
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.JPEG, 90, out)
    }

    private fun <T> io(block: suspend () -> T): T = photo.io(block)

    private fun sky(name: String) = lib.getEditedParameters(true)?.get("MIPLSkyReplacementEffect")?.firstOrNull { it.name == name }

    private fun flip() = sky("Flip")?.value

    @Test
    fun customSkyReplacesTheSkyAndItsFlipIsUndone() {
        val skies = component.sessionRepository.get()
        val sea = File(File(activity.filesDir, "custom_skies").apply { mkdirs() }, "custom_sky_1_sea.jpg")
        jpeg(sea, Color.BLUE)
        io { skies.loadCustomSkies() }
        assertTrue(sea.absolutePath in skies.skyPathsFlow.value)

        io { skies.setSkyTexturePath(sea.absolutePath) }
        assertEquals(sea.absolutePath, sky("Texture")?.optionalData)

        val sky = component.editorController.get()
        io { sky.startSession(sea.name) }
        assertEquals(0f, flip())
        sky.toggleFlip()
        io { repeat(100) { if (flip() != 1f || sky.featureFlags.undoStack.isEmpty()) Thread.sleep(50) } }
        assertEquals(1f, flip())
        io { sky.featureFlags.undo() }
        assertEquals(0f, flip())
    }
}
