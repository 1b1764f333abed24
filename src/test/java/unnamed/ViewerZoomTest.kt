/*
 * Opens a red photo in the editor on a phone-sized screen, finds the viewer's view model, and
 * waits until the image is fitted. It then pinches outward on the photo and waits for the scale to
 * pass twice the fitted value.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On a phone, a pinch on the photo open in the editor zooms it in (GestureHandler's tracker). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ViewerZoomTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun pinchOnThePhotoZoomsIt() {
        rule.openEditorOn(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        // The view model may sit in the MainScreen destination's store or in the activity's own
        // store, so both are searched, in that order.
        val stores = listOf(ViewModelStoreProvider(rule.activity.viewModelStore).getOrCreate(NavDestination.MainScreen.toString()), rule.activity.viewModelStore)
        val viewer = stores.firstNotNullOf { store -> store.keys().firstNotNullOfOrNull { store[it] as? ShowOriginalViewModel } }
        // A positive minZoom and a frame mean the image was fitted, so the scale read next is the
        // baseline.
        assertTrue(rule.waitFor { viewer.minZoom > 0f && viewer.imageFrame.value != null })
        val fitted = viewer.scale.get()
        // Two fingers spread apart on the photo, below the editor's Undo (the survey's dialog may be over the screen).
        rule.onNodeWithContentDescription("Undo").performTouchInput {
            val photo = center + Offset(80f, 240f)
            // Each finger moves from 20 px to 150 px off the point: a 40 px spread becomes 300 px,
            // about 7.5 times.
            pinch(photo - Offset(20f, 0f), photo - Offset(150f, 0f), photo + Offset(20f, 0f), photo + Offset(150f, 0f))
        }
        assertTrue(rule.waitFor { viewer.scale.get() > fitted * 2f })
    }
}
