package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.galrotra.luminar.MainActivity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 25, by taps on a photo open in the editor (a paid user): Share offers the photo as the engine rendered it in
 * the system chooser, a second photo in a file of its own; a share whose file can't be written shows the app's
 * message. The render is read as the app reads it (RenderConversions' toBitmap): under the host's legacy graphics,
 * Bitmap.copyPixelsFromBuffer takes the engine's R, G, B, A bytes as A, R, G, B (Android takes them as R, G, B, A), so
 * the colours match the photo's only with native graphics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ExportTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val unpaid = Adapty.profile

    init {
        val premium = AdaptyProfile.AccessLevel("premium", true, "pro_12months", false, null, null)
        Adapty.profile = AdaptyProfile(UUID.randomUUID().toString(), null, mapOf("premium" to premium), emptyMap())
    }

    @After
    fun unpaidAgain() {
        Adapty.profile = unpaid
    }

    private fun photo(color: Int) = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** Taps Share and waits (30 s at most) for the activity it starts, or for a message. */
    private fun share(): Intent? {
        rule.onNodeWithContentDescription("Share").performClick()
        val deadline = System.currentTimeMillis() + 30000
        var started: Intent? = null
        while (started == null && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(rule.activity).nextStartedActivity ?: Thread.sleep(20).let { null }
        }
        return started
    }

    /** The shared file's uri, once its pixels are checked against the engine's render of the open photo. */
    private fun sharedRender(graph: TestGraph): Uri {
        val chooser = share()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The file behind the provider's cache uri (content://…provider/cache/NAME).
        val shared = BitmapFactory.decodeFile(File(rule.activity.cacheDir, uri.lastPathSegment!!).path)
        val render = runBlocking { graph.nativeLib.generateImageForExport().result!! }
        assertEquals(render.size.width to render.size.height, shared.width to shared.height)
        // A JPEG has no alpha: it holds the render's colours over black (premultiplied), as Android's encoder writes them.
        val rendered = render.toBitmap().getPixel(100, 50)
        val engine = listOf(Color.red(rendered), Color.green(rendered), Color.blue(rendered)).map { it * Color.alpha(rendered) / 255 }
        val pixel = shared.getPixel(100, 50)
        val file = listOf(Color.red(pixel), Color.green(pixel), Color.blue(pixel))
        assertTrue("$file is the render's $engine", file.zip(engine).all { (f, e) -> Math.abs(f - e) <= 6 })
        return uri
    }

    @Test
    fun sharedPhotosAreTheRendersEachInItsOwnFile() {
        val first = sharedRender(rule.openEditorOn(photo(Color.rgb(200, 40, 40))))
        val second = sharedRender(rule.openEditorOn(photo(Color.rgb(30, 60, 220)), "second.jpg"))
        assertNotEquals(first, second)
    }

    @Test
    fun aShareThatCannotBeWrittenShowsTheAppsMessage() {
        rule.openEditorOn(photo(Color.rgb(200, 40, 40)))
        // The cache the shared file goes to can't hold files: a plain file stands where its folder was.
        val cache = rule.activity.cacheDir
        cache.deleteRecursively()
        File(cache.path).writeText("")
        assertEquals(null, share())
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }
}
