package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 24: the engine the graph gives merges a dark and a bright exposure into one HDR image of the first one's size. */
@RunWith(RobolectricTestRunner::class)
class HdrMergeTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val component = (activity.application as LuminarApplication).generatedComponent()

    private fun exposure(name: String, grey: Int, width: Int, height: Int) = File(activity.cacheDir, name).also { file ->
        file.outputStream().use { out ->
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(grey, grey, grey)) }
                .compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    }.path

    @Test
    fun twoExposuresMergeIntoOneImage() = runBlocking {
        val lib = component.nativeLibProvider.get()
        val result = lib.generateHDRImageData(arrayOf(exposure("dark.png", 40, 40, 30), exposure("bright.png", 200, 80, 60)))
        assertEquals(listOf(40, 30), listOf(result.size.width, result.size.height))
        assertEquals(40 * 30 * 4, result.rawData.size)
    }
}
