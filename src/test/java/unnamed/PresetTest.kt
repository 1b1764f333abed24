package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.mipl.NativeLib
import java.io.File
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

/** Job 13: the editor saves the photo's edits as a custom preset, the presets panel lists it, and applying it brings the edits back. */
@RunWith(RobolectricTestRunner::class)
class PresetTest {
    private val photo = ToolPhoto()
    private val activity = photo.activity
    private val lib = photo.lib

    private fun <T> io(block: suspend () -> T): T = photo.io(block)

    private fun exposure() = lib.getEditedParameters(true)?.get("Light")?.firstOrNull { it.name == "exposure" }?.value

    @Test
    fun savedCustomPresetIsListedAndAppliesItsEdits() {
        val editor = ViewModelProvider(activity)[EditorViewModel2::class.java]
        io {
            lib.setToolParameterValue("Light", "exposure", 0.5f)
            editor.savePresetUseCase.repository.savePreset()
            lib.resetPreset(true)
        }
        assertEquals(null, exposure())

        val presets = ViewModelProvider(activity)[PresetViewModel::class.java]
        val custom = io { presets.fetchItems() }.single { it.isCustom }
        assertTrue(custom.fileName.startsWith("Your_01_"))
        presets.applyCandidate(custom, true)
        io { repeat(100) { if (exposure() == null) Thread.sleep(50) } }
        assertEquals(custom.fileName, io { lib.getCurrentPreset() }.currentPresetInfo.name)
        assertEquals(0.5f, exposure())
    }
}
