package unnamed

import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 32: registered sounds play their raw resource; the sound switch in the settings silences them. */
@RunWith(RobolectricTestRunner::class)
class SoundManagerTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // As the graph builds it (binding 53): the application context and the settings store's holder.
    private val settings = UserSettingsStore(activity.applicationContext)
    private val sounds = SoundManager(activity.applicationContext, WrappedSource(DispatcherHolder(settings), 3))

    // The settings file outlives a test in this process: leave the switch on, as a new user has it.
    @After
    fun soundOnAgain() = runBlocking { settings.setSoundEnabled(true) }

    @Test
    fun registeredSoundPlaysItsResourceAndAnUnregisteredOneNothing() {
        sounds.register(ToolsSliderSound)
        sounds.play(ToolsSliderSound)
        sounds.play(ExportCompleteSound)
        val pool = shadowOf(sounds.soundPool)
        assertTrue(pool.wasResourcePlayed(R.raw.tools_slider))
        assertFalse(pool.wasResourcePlayed(R.raw.export_complete))
    }

    @Test
    fun soundSwitchedOffInTheSettingsPlaysNothing() {
        sounds.register(CropLockSound)
        runBlocking { settings.setSoundEnabled(false) }
        val deadline = System.currentTimeMillis() + 5000
        while (sounds.enabled && System.currentTimeMillis() < deadline) Thread.sleep(20)
        sounds.play(CropLockSound)
        sounds.playThrottled(CropLockSound)
        assertFalse(sounds.enabled)
        assertFalse(shadowOf(sounds.soundPool).wasResourcePlayed(R.raw.crop_lock))
    }
}
