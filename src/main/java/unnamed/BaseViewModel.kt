package unnamed

import androidx.lifecycle.ViewModel

/**
 * A view model of a screen that plays interface sounds. The sounds it lists are loaded into the
 * sound pool when it is created and unloaded when it is cleared, so they play without a delay while
 * the screen is open.
 */
abstract class BaseViewModel(
    val soundManager: SoundManager,
    val preloadSounds: Collection<SoundEffect>,
) : ViewModel() {

    init {
        preloadSounds.forEach { soundManager.register(it) }
    }

    /** The sound manager, as the editor tracks its events by their sounds. */
    val eventTracker: SoundManager get() = soundManager

    fun playSound(sound: SoundEffect) {
        soundManager.play(sound)
    }

    /** Plays the sound unless it played less than its cooldown ago. */
    fun playSoundThrottled(sound: SoundEffect) {
        soundManager.playThrottled(sound)
    }

    override fun onCleared() {
        preloadSounds.forEach { soundManager.unregister(it) }
        super.onCleared()
    }

    companion object {
        /** The pager [state]'s scroll to [page] (ProgressFlowCollector's call in its default form). */
        @JvmStatic
        suspend fun scrollToPage(state: androidx.compose.foundation.pager.PagerState, page: Int, offset: Any?, mask: Int) = state.scrollToPage(page)
    }
}
