package unnamed

import android.content.Intent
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
import org.robolectric.Shadows.shadowOf

/**
 * Job 25: sharing a library photo through the graph's exporter renders it, saves it as a JPEG and offers the saved
 * file in a share chooser.
 */
@RunWith(RobolectricTestRunner::class)
class ExportTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val component = (activity.application as LuminarApplication).generatedComponent()

    @Test
    fun sharedPhotoIsSavedAndOfferedInAChooser() = runBlocking {
        val user = TestGraph(activity).signIn("user-9")
        File(activity.filesDir, "photo.jpg").outputStream().use { out ->
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
                .compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        user.imageDaoProvider.get().insert(
            ImageEntity("img-1", "photo.jpg", null, "photo.jpg", 320, 240, 1000L, 1L, 1L, 1L, "2026-01-01")
        )
        // The engine started, as the app starts it once its assets are in place.
        val dir = activity.filesDir.path
        TestGraph(activity).nativeLib.ensureMiplInitialized(dir, activity.cacheDir.path, dir, dir)
        component.documentExporter.get().shareImages(ShareTarget(activity), listOf("img-1"))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(1, (shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java) ?: listOf(shared.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))).size)
    }
}
