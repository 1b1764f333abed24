package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The crop's Rotate plays its sound; the sound switch of the app settings clicks and turns it off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SoundManagerTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    // The settings file outlives a test in this process: leave the switch on, as a new user has it.
    @After
    fun soundOnAgain() = runBlocking { UserSettingsStore(rule.activity.applicationContext).setSoundEnabled(true) }

    /** The editor's crop by taps: Rotate, then Done back to the editor; whether Rotate played its sound. */
    private fun rotateInCrop(): Boolean {
        val photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val pool = shadowOf(rule.openEditorOn(photo).soundManager.soundPool)
        pool.clearPlayed()
        rule.onAllNodesWithText("Crop").onFirst().performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithContentDescription("Rotate").fetchSemanticsNodes().isNotEmpty() })
        rule.onNodeWithContentDescription("Rotate").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.done)).performClick()
        rule.waitForIdle()
        return pool.wasResourcePlayed(R.raw.crop_item)
    }

    @Test
    fun soundSwitchedOffSilencesTheCropsRotate() {
        assertTrue(rotateInCrop())
        rule.openSettings()
        rule.onNodeWithText("App settings").performClick()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.sounds)).performClick()
        val settings = UserSettingsStore(rule.activity.applicationContext)
        assertTrue(rule.waitFor { runBlocking { settings.soundFlow().first() } == false })
        // Back from the section and the settings to the catalog they were opened from.
        repeat(2) { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() } }
        assertFalse(rotateInCrop())
    }

    /** The Sounds switch's tap clicks (settings_switch): switched off, then on again, when the sound plays. */
    @Test
    fun theSoundSwitchClicks() {
        rule.openSettings()
        rule.onNodeWithText("App settings").performClick()
        val sounds = rule.onNodeWithContentDescription(rule.activity.getString(R.string.sounds))
        val settings = UserSettingsStore(rule.activity.applicationContext)
        // The second tap reads the switch the first one stored: it switches the sound on again, and clicks.
        for (on in listOf(false, true)) {
            sounds.performClick()
            assertTrue(rule.waitFor { runBlocking { settings.soundFlow().first() } == on })
        }
        val pool = shadowOf(TestGraph(rule.activity.applicationContext).soundManager.soundPool)
        assertTrue(rule.waitFor { pool.wasResourcePlayed(R.raw.settings_switch) })
    }
}
