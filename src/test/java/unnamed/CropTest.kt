package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.test.espresso.Espresso
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * By taps on a phone: the editor's Crop tab opens the crop screen; Rotate turns its picture and frame, and
 * Done leaves it with the engine holding the quarter turn to the left; Close and the device's Back, after a change,
 * ask whether to discard, and Discard leaves with the crop confirmed before kept; without a change they leave at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CropTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun openCrop(): CropEditor {
        val photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val engine = CropEditor(rule.openEditorOn(photo).nativeLib)
        rule.tapCrop()
        return engine
    }

    private fun rotation(engine: CropEditor) = runBlocking { engine.getCropState().rotation }

    /**
     * Rotate turns the crop screen's picture and frame to the turned shape at once; Done leaves the screen and the
     * engine holds the quarter turn.
     */
    private fun rotateAndDone(engine: CropEditor) {
        val before = rule.cropModel().bitmapState.value!!
        fun turned(width: Int, height: Int) = (width > height) != (before.width > before.height)
        rule.onNodeWithContentDescription("Rotate").performClick()
        val shapes = { rule.cropModel().run { "picture ${bitmapState.value?.run { "${width}x$height" }}, frame ${cropState.value?.cropRect}" } }
        assertTrue(shapes(), rule.waitFor { rule.cropModel().run { bitmapState.value!!.run { turned(width, height) } && cropState.value!!.cropRect.run { turned(width, height) } } })
        rule.onNodeWithText(rule.activity.getString(R.string.done)).performClick()
        rule.waitUntil(30000) { idle(); !rule.onCropScreen() && Math.abs(rotation(engine) + Math.PI.toFloat() / 2) < 1e-4f }
    }

    /**
     * After Rotate and Done, the crop screen opened again, Rotate, then [leave] (a tap on Close or the device's Back)
     * asks whether to discard and Discard leaves it; then [leave] without a change leaves at once. The engine keeps
     * the quarter turn confirmed with Done.
     */
    private fun discardLeavesWithTheConfirmedCrop(leave: () -> Unit) {
        val engine = openCrop()
        rotateAndDone(engine)
        rule.tapCrop()
        rule.onNodeWithContentDescription("Rotate").performClick()
        rule.waitForIdle()
        leave()
        rule.onNodeWithText(rule.activity.getString(R.string.discard_option)).performClick()
        rule.waitUntil(30000) { idle(); !rule.onCropScreen() }
        rule.tapCrop()
        leave()
        rule.waitUntil(30000) { idle(); !rule.onCropScreen() }
        rule.waitForIdle()
        assertEquals(-Math.PI.toFloat() / 2, rotation(engine), 1e-4f)
    }

    @Test
    fun closeLeavesWithTheConfirmedCrop() =
        discardLeavesWithTheConfirmedCrop { rule.onNodeWithText(rule.activity.getString(R.string.close)).performClick() }

    @Test
    fun backLeavesWithTheConfirmedCrop() = discardLeavesWithTheConfirmedCrop { Espresso.pressBack() }

    /**
     * Rotate and Done leave with the rotation, and the editor's picture (the viewer's frame, which its canvas draws)
     * follows the crop: a photo red on its left half and blue on its right, flipped with Done, shows blue on its left;
     * after Rotate and Done, and after its Undo and Redo, it has the render's size (fitted into the canvas). On the
     * turned photo (blue below, red above, as the crop screen turns it), the frame's top edge dragged below the middle,
     * then Done: the export has the frame's size and the blue that lay inside the frame.
     */
    @Test
    fun rotateAndDoneLeaveWithTheRotation() {
        val photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        for (x in 0 until 60) for (y in 0 until 80) photo.setPixel(x, y, Color.RED)
        val engine = CropEditor(rule.openEditorOn(photo).nativeLib)
        val stores = listOf(ViewModelStoreProvider(rule.activity.viewModelStore).getOrCreate(NavDestination.MainScreen.toString()), rule.activity.viewModelStore)
        val viewer = stores.firstNotNullOf { store -> store.keys().firstNotNullOfOrNull { store[it] as? ShowOriginalViewModel } }
        fun picture() = viewer.imageFrame.value
        fun rendered() = runBlocking { engine.libProvider.generateImageForExport() }.result!!.size
        fun shown() = "${picture()?.run { "${width}x$height left ${Integer.toHexString(getPixel(2, height / 2))}" }}, render ${rendered().run { "${width}x$height" }}"
        fun asRendered() = rendered().let { r -> picture()?.let { Math.abs(it.width * r.height - it.height * r.width) <= maxOf(r.width, r.height) } == true }
        assertTrue(rule.waitFor { picture() != null })
        rule.tapCrop()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.flip_horizontal)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.done)).performClick()
        assertTrue(shown(), rule.waitFor { picture()?.let { Color.blue(it.getPixel(2, it.height / 2)) > 200 } == true })
        rule.tapCrop()
        rotateAndDone(engine)
        assertTrue(shown(), rule.waitFor { asRendered() })
        rule.undoThenRedo({ rotation(engine) == 0f && asRendered() }, { rotation(engine) != 0f && asRendered() })
        rule.tapCrop()
        rule.dragFrameTop(0.8f)
        val (frame, size) = rule.cropModel().run { cropState.value!!.cropRect to getCropSize()!! }
        rule.onNodeWithText(rule.activity.getString(R.string.done)).performClick()
        assertTrue(rule.waitFor { !rule.onCropScreen() && rendered().height < 120 })
        val export = runBlocking { engine.libProvider.generateImageForExport() }.result!!.toBitmap()
        val colours = (0 until export.width).flatMap { x -> (0 until export.height).map { y -> export.getPixel(x, y) } }.toSet()
        assertTrue("frame $frame of $size", frame.y >= size.height / 2)
        assertEquals(listOf(frame.width * 80f / size.width, frame.height * 120f / size.height).map { Math.round(it) }, listOf(export.width, export.height))
        assertTrue(colours.map { Integer.toHexString(it) }.toString(), colours.all { Color.blue(it) > 200 && Color.red(it) < 50 })
    }

    /** Serves what was posted to the main looper (the view models' work), as the waits need. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
