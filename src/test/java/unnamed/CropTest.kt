package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14: on the crop screen opened from MainActivity, the rotate button turns the crop a quarter and done applies it to the
 * engine's photo.
 */
@RunWith(RobolectricTestRunner::class)
class CropTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun rotateButtonTurnsTheCrop() {
        val photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val graph = rule.openEditorOn(photo)
        rule.onNodeWithText("Crop").performClick()
        rule.waitForIdle()
        val engine = CropEditor(graph.nativeLib)
        val before = runBlocking { engine.getCropState().rotation }
        rule.onNodeWithContentDescription("Rotate").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.done)).performClick()
        rule.waitForIdle()
        // Done applies the crop to the engine's photo in the background.
        val deadline = System.currentTimeMillis() + 5000
        while (runBlocking { engine.getCropState().rotation } == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The engine keeps the rotation in radians.
        assertEquals(before + Math.PI.toFloat() / 2, runBlocking { engine.getCropState().rotation }, 1e-4f)
    }
}
