package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * By taps on a photo open in the editor (a paid user, as the test sets it): Share offers the photo as edited, in
 * its own colours, in the system chooser, a second photo in a file of its own; an unpaid user's Share opens the paywall;
 * a share whose file can't be written shows the app's message. Export (the export button's More) writes the photo as
 * edited in the format and size picked, each photo to a file of its own, and one that fails shows the app's message.
 * The host reads Android's bitmap bytes as Android does (BitmapBytesShadow).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ExportTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val unpaid = Adapty.profile
    private val red = Color.rgb(200, 40, 40)
    private val blue = Color.rgb(30, 60, 220)

    init {
        val premium = AdaptyProfile.AccessLevel("premium", true, "pro_12months", false, null, null)
        Adapty.profile = AdaptyProfile(UUID.randomUUID().toString(), null, mapOf("premium" to premium), emptyMap())
    }

    @After
    fun unpaidAgain() {
        Adapty.profile = unpaid
    }

    /** A 200×100 photo, [left] on its left half and [right] on its right. */
    private fun photo(left: Int, right: Int = left) = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until 200) for (y in 0 until 100) setPixel(x, y, if (x < 100) left else right)
    }

    /** Taps Share and answers the activity it starts, or null when a message shows instead. */
    private fun share(): Intent? {
        rule.waitFor { rule.onAllNodesWithContentDescription("Share").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Share").performClick()
        rule.onNodeWithText("Share").performClick()
        var started: Intent? = null
        rule.waitFor { started = started ?: shadowOf(rule.activity).nextStartedActivity; started != null || ShadowToast.getLatestToast() != null }
        return started
    }

    /** The file that the chooser Share starts offers: its uri and its image. */
    private fun shared(): Pair<Uri, Bitmap> {
        val chooser = share()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The file behind the provider's cache uri (content://…provider/cache/NAME).
        return uri to BitmapFactory.decodeFile(File(rule.activity.cacheDir, uri.lastPathSegment!!).path)
    }

    /**
     * Exports by taps (the export button, More, [format], [size], Done) and answers the request for the file to write
     * with the name it suggests in [folder]: that file.
     */
    private fun export(format: String, size: String, folder: File): File {
        rule.onNodeWithContentDescription("Share").performClick()
        listOf(rule.activity.getString(R.string.more), format, size, rule.activity.getString(R.string.done)).forEach {
            rule.onNodeWithText(it).performClick()
        }
        var request: Intent? = null
        assertTrue(rule.waitFor { request = request ?: shadowOf(rule.activity).nextStartedActivityForResult?.intent; request != null })
        val file = File(folder, request!!.getStringExtra(Intent.EXTRA_TITLE)!!)
        shadowOf(rule.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        rule.waitFor { file.length() > 0 || ShadowToast.getLatestToast() != null }
        return file
    }

    private fun assertColour(expected: Int, pixel: Int) {
        val near = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(pixel) - it(expected)) <= 8 }
        assertTrue("#%06x is #%06x".format(pixel and 0xffffff, expected and 0xffffff), near)
    }

    /** An edit by taps: Crop, Flip horizontal, Done. */
    private fun flip(graph: TestGraph) {
        rule.onAllNodesWithText("Crop").onFirst().performClick()
        rule.waitFor { rule.onAllNodesWithContentDescription("Flip horizontal").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Flip horizontal").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.done)).performClick()
        assertTrue(rule.waitFor { runBlocking { graph.nativeLib.getCropParameters() }?.flipH == true })
    }

    @Test
    fun sharedPhotosAreAsEditedWithTheirColoursEachInItsOwnFile() {
        flip(rule.openEditorOn(photo(red, blue)))
        val (first, edited) = shared()
        assertEquals(200 to 100, edited.width to edited.height)
        assertColour(blue, edited.getPixel(50, 50))
        assertColour(red, edited.getPixel(150, 50))

        rule.openEditorOn(photo(blue), "second.jpg")
        val (second, image) = shared()
        assertNotEquals(first, second)
        assertColour(blue, image.getPixel(150, 50))
    }

    @Test
    fun anExportWritesThePickedFormatAndSizeEachPhotoInItsOwnFile() {
        flip(rule.openEditorOn(photo(red, blue)))
        val folder = rule.activity.filesDir
        val first = export("TIFF", "50%", folder)
        assertEquals("tif", ImageIO.getImageReaders(ImageIO.createImageInputStream(first)).next().formatName)
        val image = ImageIO.read(first)
        assertEquals(100 to 50, image.width to image.height)
        assertColour(blue, image.getRGB(25, 25))
        assertColour(red, image.getRGB(75, 25))

        rule.openEditorOn(photo(blue), "second.jpg")
        val second = export("TIFF", "50%", folder)
        assertNotEquals(first, second)
        assertColour(blue, ImageIO.read(second).getRGB(75, 25))
        // A file in a folder that isn't there can't be written.
        assertFalse(export("JPEG", "100%", File(folder, "missing")).exists())
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnpaidUsersShareOpensThePaywallAndWritesNothing() {
        Adapty.profile = unpaid
        rule.openEditorOn(photo(red))
        rule.onNodeWithContentDescription("Share").performClick()
        rule.onNodeWithText("Share").performClick()
        // The paywall (its load failing under the billing stand-in) takes the editor's place; nothing is shared or written.
        assertTrue(rule.waitFor { rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isEmpty() })
        assertEquals(null, shadowOf(rule.activity).nextStartedActivity)
        assertTrue(rule.activity.cacheDir.listFiles()!!.none { it.name.matches(Regex("\\d+\\.jpg")) })
    }

    @Test
    fun aShareThatCannotBeWrittenShowsTheAppsMessage() {
        rule.openEditorOn(photo(red))
        // The cache the shared file goes to can't hold files: a plain file stands where its folder was.
        val cache = rule.activity.cacheDir
        cache.deleteRecursively()
        File(cache.path).writeText("")
        assertEquals(null, share())
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }
}
