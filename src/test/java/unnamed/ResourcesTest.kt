package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.airbnb.lottie.LottieCompositionFactory
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser

/**
 * The app's resources as MainActivity finds them: each drawable loads the way painterResource loads it (a vector
 * drawable as an ImageVector, an image as a bitmap that shows something), and each Lottie animation the screens play
 * parses into a composition with a shape.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun eachDrawableLoadsAsPainterResourceLoadsIt() {
        // The app's own drawables, as the project's res folder holds them (R also holds the libraries' drawables).
        var root = File(System.getProperty("user.dir")).absoluteFile
        while (!File(root, "src/main/res").isDirectory) root = root.parentFile
        val names = File(root, "src/main/res").listFiles { f -> f.name.startsWith("drawable") }!!
            .flatMap { it.list()!!.map { file -> file.substringBefore('.') } }.toSet()
        assertTrue(names.size > 100)
        for (name in names) {
            val id = R.drawable::class.java.getField(name).getInt(null)
            if (activity.resources.getString(id).endsWith(".xml")) {
                val parser = activity.resources.getXml(id).apply { while (next() != XmlPullParser.START_TAG) Unit }
                // Only vector drawables go through painterResource; an animation-list is a notification's icon.
                if (parser.name == "vector") {
                    assertTrue(name, ImageVector.vectorResource(activity.theme, activity.resources, id).root.size > 0)
                }
            } else {
                val bitmap = ImageBitmap.imageResource(activity.resources, id)
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.readPixels(pixels)
                assertTrue(name, pixels.any { it ushr 24 != 0 })
            }
        }
    }

    @Test
    fun eachLottieAnimationParses() {
        for (id in listOf(R.raw.loader, R.raw.dots_loader, R.raw.prime_confetti, R.raw.catalog_empty, R.raw.catalog_tablet_empty)) {
            val composition = LottieCompositionFactory.fromRawResSync(activity, id).value
            assertNotNull(activity.resources.getResourceEntryName(id), composition)
            assertTrue(composition!!.layers.isNotEmpty())
        }
    }
}
