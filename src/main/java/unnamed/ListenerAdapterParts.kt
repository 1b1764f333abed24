package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.TooltipCompat
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.extractor.FlacStreamMetadata
import com.google.android.datatransport.runtime.time.Clock
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.inject.Provider
import java.io.IOException

// The callback interfaces and the types that ListenerAdapter's branches read, under the names
// ListenerAdapter gives them. Where a served library has the type, the name is joined to it.

/** The installation auth token a Firebase installations task completes with. */
typealias InstallationToken = InstallationTokenResult

/** A callback for an activity result. */
typealias ActivityResultHandler = ActivityResultCallback<Any?>

/** The handle that removes a snapshot observer again. */
typealias RegistrationHandle = ObserverHandle

/** A media track's format (media3). */
typealias TrackFormat = Format


/** A FLAC stream's STREAMINFO block: sample rate and total sample count. */
typealias StreamMetadata = FlacStreamMetadata

/** A provider whose value is read once it is available (Firebase components). */
typealias DeferredProvider = Provider<Any?>

/** A window insets snapshot handed to an insets listener. */
typealias InsetsSnapshot = WindowInsetsCompat

/** Compose window insets: the sides an inset takes in pixels for a density and layout direction. */
typealias EdgeInsets = WindowInsets

/** The insets a snapshot carries: the snapshot itself answers getInsets and getInsetsIgnoringVisibility. */
val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this

/** A decoder (media3's description of it) with the context its capability checks read. */
class CodecInfo(@JvmField val info: MediaCodecInfo, @JvmField val context: Context) {
    /** The MIME type the decoder is used for. */
    val mimeType: String
        get() = info.mimeType

    /**
     * Whether the decoder handles the format: with checkPerformance also its size, frame rate,
     * sample rate and channel count, else only what it can decode at all.
     */
    fun supportsFormat(format: Format, checkPerformance: Boolean): Boolean =
        if (checkPerformance) info.isFormatSupported(context, format) else info.isFormatFunctionallySupported(context, format)
}

/** Refreshes an end icon's tooltip after its content description changed. */
fun interface IconStateCallback {
    fun refreshContentDescription()
}

/** A text field's end compound layout: the view that shows its end icon. */
interface EndIconLayout {
    val endIconView: View
}

object IconTooltips {
    /** Shows text as the view's tooltip (and long-press hint before API 26). */
    @JvmStatic
    fun setTooltip(view: View, text: CharSequence?) {
        TooltipCompat.setTooltipText(view, text)
    }
}

/** Scores a decoder for a format; a higher score is preferred, 0 means unusable. */
fun interface CodecScorer {
    fun score(value: Any?): Int
}

object CodecSupport {
    /** The other MIME type under which a decoder may handle the format (e.g. Dolby Vision's base layer), or null. */
    @JvmStatic
    fun alternativeMimeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}

/** Turns a time in microseconds into the index of the sample played at that time. */
fun interface SampleIndexConverter {
    fun clampedFrameAt(timeUs: Long): Long
}

/** media3's time and search helpers. */
object MediaUtil {
    /** The device's API level (media3's Util.SDK_INT). */
    @JvmField
    val sdkInt: Int = androidx.media3.common.util.Util.SDK_INT

    @JvmStatic
    fun constrainValue(value: Long, min: Long, max: Long): Long = androidx.media3.common.util.Util.constrainValue(value, min, max)

    @JvmStatic
    fun msToUs(timeMs: Long): Long = androidx.media3.common.util.Util.msToUs(timeMs)

    @JvmStatic
    fun usToMs(timeUs: Long): Long = androidx.media3.common.util.Util.usToMs(timeUs)

    /**
     * The index of the largest element not greater than value, or -1 (0 when stayInBounds) if
     * every element is greater; with inclusive false an equal element does not count.
     */
    @JvmStatic
    fun binarySearchFloor(array: LongArray, value: Long, inclusive: Boolean): Int =
        androidx.media3.common.util.Util.binarySearchFloor(array, value, inclusive, true)
}

/** Runs once a deferred provider has its value. */
fun interface ProviderReadyHandler {
    fun registerRolloutsSubscriber(provider: DeferredProvider)
}

/** Receives a value once it is available. */
fun interface ValueConsumer {
    fun accept(value: Any?)
}

/** The value a ValueReceiver is handed. */
typealias ReceivedValue = Any

/** The owner that a ValueConsumer hands a value on to. */
fun interface ValueReceiver {
    fun receive(value: ReceivedValue?)
}

/** A callback for one value; onValue is the same call under the Java callers' name. */
interface ValueCallback : (Any?) -> Unit {
    fun onValue(value: Any?) {
        invoke(value)
    }
}

/** A unit of work run inside a database transaction. */
fun interface TransactionBody {
    fun resetLogState(): Any?
}

/** The owner of an event store. */
interface EventStoreHolder {
    val eventStore: Any?
}

/** An SQLite event store: its database and the clock it stamps rows with. */
interface EventStore {
    fun getDatabase(): SQLiteDatabase
    val clock: Clock
}

/**
 * A view's window insets listener. Java implementors override onApplyWindowInsets; Kotlin ones may
 * override onWindowInsetsApplied, which onApplyWindowInsets hands the call to.
 */
interface InsetsListener : OnApplyWindowInsetsListener {
    fun onWindowInsetsApplied(view: View?, snapshot: InsetsSnapshot?): InsetsSnapshot? = snapshot

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        onWindowInsetsApplied(v, insets) ?: insets
}

/** One consumer of a view's insets: it keeps the last insets and updates when they change. */
interface InsetsConsumer {
    var insets: Insets
    var insetsIgnoringVisibility: Insets
    fun update()
}

/** Hands a view's changed system-bar and IME insets on to its consumers. */
class InsetsDispatcher {
    @JvmField val consumers: MutableList<InsetsConsumer> = ArrayList()
    @JvmField var insets: Insets = Insets.NONE
    @JvmField var insetsIgnoringVisibility: Insets = Insets.NONE
}

/**
 * Snapshot observers kept under one lock: apply observers (called with the changed states and the
 * snapshot) and global write observers (called with each state written outside a snapshot). Both
 * lists are served by one observer of each kind registered with Compose's snapshot system.
 */
object ObserverRegistry {
    @JvmField val lock: Any = Any()

    @JvmField @Volatile var pairObservers: List<Function<*>> = emptyList()

    @JvmField @Volatile var valueObservers: List<ValueCallback> = emptyList()

    @Suppress("UNCHECKED_CAST")
    private val applyHandle: ObserverHandle = Snapshot.registerApplyObserver { changed, snapshot ->
        for (observer in pairObservers) {
            (observer as Function2<Set<Any>, Snapshot, Any?>).invoke(changed, snapshot)
        }
    }

    private val writeHandle: ObserverHandle = Snapshot.registerGlobalWriteObserver { state ->
        for (observer in valueObservers) {
            observer.invoke(state)
        }
    }

    /** Sends the pending global changes to the apply observers now. */
    @JvmStatic
    fun refreshObservers() {
        Snapshot.sendApplyNotifications()
    }
}

/** Firebase Messaging's register-call errors: each is thrown as an IOException with its code. */
object MessagingErrors {
    @JvmStatic
    fun report(error: String): Nothing = throw IOException(error)
}

/** The Dornetia billing SDK's callback for a purchases query. */
typealias PurchaseQueryCallback = com.dornetia.sdk.billing.PurchaseQueryCallback
