/*
 * Builds MainActivity and takes the NativeLib from a TestGraph over it. openPhoto writes a red
 * 640×480 JPEG to the cache, initialises the engine with the files and cache directories, and sets
 * it up on that photo, returning the setup status. The tests then check the engine's state and
 * original size, and check that a CropEditor keeps an applied crop and renders a preview that fits
 * a box.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.mipl.jSetupStatus
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The engine starts, opens a photo at its size, and the crop editor keeps its crop. */
@RunWith(RobolectricTestRunner::class)
class EngineTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val lib = TestGraph(activity.applicationContext).nativeLib

    /**
     * Must run before any engine query or crop call, since it is what initialises the engine and
     * loads the photo.
     */
    private fun openPhoto() = runBlocking {
        val photo = File(activity.cacheDir, "photo.jpg")
        photo.outputStream().use { out ->
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        val dir = activity.filesDir.path
        lib.ensureMiplInitialized(dir, activity.cacheDir.path, dir, dir)
        // The progress callback does nothing, and only the result status is returned.
        lib.setupMipl(photo.path, "") {}.result
    }

    @Test
    fun engineStartsAndOpensThePhotoAtItsSize() = runBlocking {
        assertEquals(jSetupStatus.OK, openPhoto())
        assertTrue(lib.isMiplInit())
        val size = lib.getOriginalImageSize()
        assertEquals(listOf(640, 480), listOf(size.width, size.height))
    }

    @Test
    fun cropStateIsKeptAndThePreviewFitsTheBox() = runBlocking {
        // The status is not checked here, because the first test already covers it.
        openPhoto()
        val crop = CropEditor(lib)
        crop.applyCropState(CropParameters.DEFAULT.copy(rotation = 90f, cropRect = CropRect(0, 0, 640, 480)), false)
        assertEquals(90f, crop.getCropState().rotation)
        val render = crop.generateImage(200, 200)!!
        // Fitting 640×480 into 200×200 gives a scale of 200/640 = 0.3125, so 480 × 0.3125 = 150,
        // which yields a 200×150 preview that keeps 4:3.
        assertEquals(listOf(200, 150), listOf(render.width, render.height))
    }
}
