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
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val lib = (activity.application as LuminarApplication).generatedComponent().nativeLibProvider.get() as NativeLib

    /** Runs [block] off the main thread while the main looper serves the callbacks posted to it. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun <T> io(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        repeat(2000) { if (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        return runBlocking { result.await() }
    }

    private fun openPhoto() = io {
        val photo = File(activity.cacheDir, "preset.jpg")
        photo.outputStream().use { out ->
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
                .compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        val dir = activity.filesDir.path
        lib.ensureMiplInitialized(dir, activity.cacheDir.path, dir, dir)
        lib.setupMipl(photo.path, "") {}.result
    }

    private fun exposure() = lib.getEditedParameters(true)?.get("Light")?.firstOrNull { it.name == "exposure" }?.value

    @Test
    fun savedCustomPresetIsListedAndAppliesItsEdits() {
        openPhoto()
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
