package unnamed

import androidx.compose.runtime.Composer

/** The navigation a screen hands its view model's navigate and close events to. */
object ScreenControllers {
    /** The navigation state in force (see [NavStates]); null outside a navigation display. */
    @JvmStatic
    fun current(composer: Composer): NavState? = composer.consume(NavStates.local)
}
