package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.datastore.core.DataStore
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

// The objects that EmitRouter's branches hand the emitted values to (see each branch there).

/** Branch 2: the animated progress of a predictive back gesture (Compose's float Animatable). */
typealias FloatAnimator = Animatable<Float, AnimationVector1D>

/** Branch 2: one step of a predictive back gesture; its progress runs from 0 to 1. */
typealias DragEvent = BackEventCompat

/** Branch 2: the easing curves the gestures' progress is shaped with. */
object EasingCurves {
    /** The predictive back curve: a fast start that settles towards the end of the gesture. */
    @JvmField
    val Default: Easing = CubicEasing(0.1f, 0.1f, 0.0f, 1.0f)
}

/**
 * Branch 3: a data store's value kept in memory ([state]). When the store tells that its data
 * changed, the value is read again ([refresh]) unless the state is final ([ExcludedEvent]).
 */
class Cache(@JvmField val store: DataStore<*>) {
    @JvmField
    val state = StoreValueHolder()

    /**
     * Reads the store's current value into [state]. [explicit] marks a read asked for by a change
     * notice rather than by a first collector; both go through the store's data flow, which takes
     * the store's own lock. A read cancelled because the store's scope ended leaves the state final.
     */
    suspend fun refresh(explicit: Boolean) {
        try {
            state.set(store.data.first())
        } catch (e: CancellationException) {
            state.set(ExcludedEvent(e))
            throw e
        }
    }

    companion object {
        /** Reads [cache]'s store into its state and answers the value read (CacheContinuation's resume). */
        @JvmStatic
        suspend fun load(cache: Cache): Any? {
            cache.refresh(false)
            return cache.state.current()
        }
    }
}

/** Branch 3: the value last read from a data store, or its final state. */
class StoreValueHolder {
    @Volatile
    private var value: Any? = null

    fun current(): Any? = value

    fun set(next: Any?) {
        value = next
    }
}

/** Branch 3: the final state of a data store's cached value: the store ended, for [cause]. */
class ExcludedEvent(@JvmField val cause: Throwable)

/** Branch 4: the haptic feedback, whose switch follows the user's haptics setting. */
typealias ToggleHolder = HapticFeedback

/** Branch 6: a slider whose position follows a flow of values. */
class SliderHolder(@JvmField val state: SliderState)

/** Branch 7: what a load reports: nothing to show yet ([Idle]) or the [Loaded.value]. */
sealed interface LoadReport

/** Branch 7: the source has nothing yet; the load is asked again. */
object Idle : LoadReport

/** Branch 7: the source delivered [value]. */
class Loaded(@JvmField val value: Any?) : LoadReport

/**
 * Branch 7: a load that is asked again ([setRetry]) while its source is idle, and that hands each
 * loaded value to [onLoaded] after clearing the request ([reset]).
 */
class RetryingLoad(private val onLoaded: (Any?) -> Unit) {
    @Volatile
    @JvmField
    var retryRequested: Boolean = false

    fun setRetry(retry: Boolean) {
        retryRequested = retry
    }

    fun reset() {
        retryRequested = false
    }

    operator fun invoke(value: Any?) {
        onLoaded(value)
    }
}

/** Branch 9: the prime packs' overall state while they download. */
typealias PrimeActive = DownloadingState

/** Branch 9: the prime packs' overall state once they are installed. */
typealias PrimeNone = Installed

/**
 * Branch 9: asks the asset pack service for the prime packs (skies, filters, presets); their
 * progress reaches the prime delivery through its pack state updates.
 */
fun AssetsDeliveryManager.startDelivery() {
    assetPackManager.fetch(StoragePathKind.entries.map { it.packName })
}

/** Branch 11: why a session's subscribers are told its id. */
enum class NotificationKind {
    GENERAL,
    FALLBACK,
}

/**
 * Branch 11: keeps the latest session data read from the sessions store and tells the session's
 * subscribers ([subscribers]) its id. A foreground change that came before any data ([pending]) is
 * handled ([onFlush]) once the first data arrives.
 */
class SessionCollector(
    private val onFlush: () -> Unit,
    private val subscribers: (String, NotificationKind) -> Unit,
) {
    /** The session data stand-in is internal, as the served library's session details are. */
    @Volatile
    @JvmField
    internal var latest: com.google.firebase.sessions.SessionData? = null

    @JvmField
    var pending: Boolean = false

    fun flush() {
        onFlush()
    }

    fun send(sessionId: String, kind: NotificationKind) {
        subscribers(sessionId, kind)
    }
}

/** Branch 12: the photo changed: the visible part is rendered again and the backing image rebuilt. */
typealias Loading = NativeLibraryListener.UpdatePhoto

/** Branch 12: the photo's size changed: the viewport is fitted again. */
typealias Ready = NativeLibraryListener.UpdatePhotoSize

/** Branch 12: launch in this scope on [context] with the default start (see [CommonUtils2.launchCoroutineWithDefaults]). */
fun CoroutineScope.launchCoroutineWithDefaults(context: CoroutineContext, block: Function2<*, *, *>): Job =
    CommonUtils2.launchCoroutineWithDefaults(this, context, null, block, 2)

/** Branch 14: a sound switch that follows a flow of on/off values. */
class SoundHandle(@JvmField val flow: MutableStateFlow<Boolean>)
