package unnamed

import androidx.compose.runtime.MutableIntState
import com.airbnb.lottie.utils.Logger
import com.google.gson.reflect.TypeToken

/** A list a pane shows (its tools, categories, items), read-only. */
typealias PaneScope = ReadOnlyList<Any?>

/** Compose's int state (what mutableIntStateOf gives), under the name the suspend blocks cast it to. */
typealias AttemptCounter = MutableIntState

/** The index the state holds. */
fun AttemptCounter.currentIndex(): Int = intValue

/** Sets the index the state holds. */
fun AttemptCounter.updateIndex(index: Int) {
    intValue = index
}

/** Gson's type token. */
typealias TypeUtils<T> = TypeToken<T>

/** Lottie's bitmap helpers. */
typealias BitmapScaler = com.airbnb.lottie.utils.Utils

/** Lottie's logger, under the name the asset loading code calls it. */
object Log2 {
    @JvmStatic
    fun warning(message: String) = Logger.warning(message)

    @JvmStatic
    fun warning(message: String, throwable: Throwable?) = Logger.warning(message, throwable)
}

/**
 * The entry an undone erase operation leaves in the mask holder's redo list; redoing the
 * operation takes it off again.
 */
object UndoMarker

/** The same undo entry, under the name the history references give it. */
typealias OperationMarker = UndoMarker

/** The feedback (PMF rating) prompt's view model. */
typealias FeedbackViewModel = PmfRateViewModel

/**
 * One stored setting: the preference edits write its value under [key], and its flow reads the
 * value back from there.
 */
class EventPayload2(@JvmField val key: StringValue)

/**
 * The scope a pointer-input block runs in (Compose's PointerInputScope): its density, size and
 * view configuration, and awaitPointerEventScope.
 */
typealias ConfigSource = androidx.compose.ui.input.pointer.PointerInputScope
