package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.lifecycle.ViewModel

/** A slider's owner, told each value the slider is dragged to. */
fun interface SliderModel {
    fun onValueChange(value: Float)
}

/** Takes a value to adjust something to. */
fun interface ValueAdjuster {
    fun adjust(value: Float)
}

/** Told when a task ends: [error] null when it completed, else why it failed or was cancelled. */
fun interface CompletionListener {
    fun onCompletion(error: Throwable?)
}

/** Told when a switch is turned on or off. */
fun interface ToggleListener {
    fun onToggle(enabled: Boolean)
}

/** Takes the new state of an image. */
fun interface ImageUpdater {
    fun update(image: ImageUIEntity)
}

/** A screen's handler of the events it raises ([onEvent]) besides the ones of [EventHandler]. */
interface ScreenEventHandler : EventHandler {
    fun onEvent(event: ScreenEvent)
}

/** Handles a key event; true when it was consumed. */
fun interface KeyEventSink {
    fun handle(event: KeyEvent): Boolean
}

/** A screen's view model that passes the screen's key events on to [keyEventHandler]. */
class KeyDispatchViewModel(@JvmField val keyEventHandler: KeyEventSink) : ViewModel()

/** The My plan screen: it asks for other screens (the paywall) through [navigationEvents]. */
class MyPlanViewModel(private val navigation: NavigationDelegate) : ViewModel(), NavigationOwner {
    override fun navigate(viewModel: ViewModel, destination: Destination) = navigation.navigate(viewModel, destination)

    override val navigationEvents: NavigationEvents get() = navigation.events
}
