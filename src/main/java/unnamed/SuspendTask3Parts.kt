package unnamed

import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Path
import android.net.Uri
import android.os.Environment
import android.os.PowerManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.viewModelScope
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The types SuspendTask3's bodies work on, each with the members those bodies call. Calls that
// take the caller's continuation run a suspend body and answer its result, or COROUTINE_SUSPENDED
// when they resume the caller later.

@Suppress("UNCHECKED_CAST")
private fun runTask(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Calls a lowered suspend lambda of one value (an invoke taking the value and a continuation). */
@Suppress("UNCHECKED_CAST")
private suspend fun callTask(function: Any, value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        (function as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, continuation)
    }

/** FlowCollector.emit as the lowered bodies call it: with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun <T> FlowCollector<T>.emit(value: Any?, continuation: Continuation<*>): Any? = runTask(continuation) { emit(value as T) }

/** The preferences' data flow (DataStore.data) as the lowered bodies read it. */
fun DataStore<Preferences>.getData(): Flow<Preferences> = data

/** Preferences edit with a lowered edit lambda (of the mutable preferences) and the caller's continuation. */
fun DataStore<Preferences>.edit(transform: Function2<*, *, *>, continuation: Continuation<*>): Any? =
    runTask(continuation) { edit { preferences -> callTask(transform, preferences) } }

// region lambda 16: activity results

/** The callbacks waiting for a result, by key; each takes the payload, the result code and the data. */
class ResultRegistry {
    @JvmField
    val callbacks: MutableMap<String, Function3<*, *, *, *>> = java.util.concurrent.ConcurrentHashMap()
}

/** Hands results to the callbacks registered for their keys. */
class ResultDispatcher(@JvmField val registry: ResultRegistry)

/** What a result carries besides its code and data: the returned intent. */
class ResultPayload(@JvmField val intent: Intent?)

// endregion

// region lambda 13: stroke masks

/** A size in pixels. */
class PixelSize(@JvmField val width: Int, @JvmField val height: Int)

/** The byte buffer stroke masks are copied into, kept between calls. */
class PixelBufferHolder {
    @JvmField
    var buffer: ByteBuffer? = null
}

/** A drawn stroke: its path and width in pixels. */
class StrokePath(@JvmField val path: Path, @JvmField val width: Float)

/** A mask's coverage bytes (one a pixel) and its size. */
class MaskBytes(@JvmField val bytes: ByteArray, @JvmField val width: Int, @JvmField val height: Int)

// endregion

// region lambda 14: the photo widget

/** The photo widget's content source in [context]. */
class PhotoWidgetSource(@JvmField val context: Context)

/** Where a flow builder's values go. */
typealias FlowSink = FlowCollector<Any?>

/** The photo widget's stored choice and the photos it picks from. */
object PhotoWidgetPrefs {
    /** The folder (relative_path) of the photos the widget shows: the pictures folder and below. */
    @JvmField
    val relativePathPattern: String = Environment.DIRECTORY_PICTURES + "/%"

    /** The id of the photo shown last. */
    @JvmField
    val lastPhotoKey: Preferences.Key<String> = stringPreferencesKey("last_photo_id")

    @JvmField
    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("photo_widget")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::photoWidgetStore)
}

/** The photo widget's preferences. */
val Context.photoWidgetStore: DataStore<Preferences> by PhotoWidgetPrefs.dataStoreDelegate

/** Reads the next photo row, as [kind] says: 1 its content uri and id; null after the last row. */
class PhotoRowReader(
    @JvmField val cursor: Cursor,
    @JvmField val columnIndex: Int,
    @JvmField val contentUri: Uri,
    @JvmField val kind: Int,
) : () -> Pair<Uri, String>? {
    override fun invoke(): Pair<Uri, String>? = when (kind) {
        1 -> if (cursor.moveToNext()) {
            val id = cursor.getLong(columnIndex)
            Pair(ContentUris.withAppendedId(contentUri, id), id.toString())
        } else {
            null
        }
        else -> throw IllegalArgumentException("No row reader of kind $kind")
    }
}

/** Saves the chosen photo's id as the last shown, as [kind] says: 2 the pair's second part. */
class SaveLastPhotoTask(
    @JvmField val source: PhotoWidgetSource,
    @JvmField val selected: Pair<*, *>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        when (kind) {
            2 -> (preferences as MutablePreferences)[PhotoWidgetPrefs.lastPhotoKey] = selected.second.toString()
            else -> throw IllegalArgumentException("No photo save of kind $kind")
        }
        return Unit
    }
}

object BitmapOps {
    /** A bitmap a widget's remote views can carry: software ARGB_8888. */
    @JvmStatic
    fun prepareForWidget(bitmap: Bitmap): Bitmap =
        if (bitmap.config == Bitmap.Config.ARGB_8888) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: bitmap
}

/** What the photo widget shows: the photo's date and the photo. */
data class PhotoWidgetContent(val date: String?, val bitmap: Bitmap?)

// endregion

// region lambdas 17, 18: sharing a flow

/** When a shared flow runs its upstream (SharingStarted). */
typealias SharingPolicy = SharingStarted

/** What the sharing policy asks for (SharingCommand: start, stop, stop and reset). */
typealias ShareCommand = SharingCommand

/** The marker for "no initial value". */
object NoValue {
    @JvmField
    val marker: Any = Any()
}

/** The state a shared flow's upstream is collected into. */
class MutableFlowState(initial: Any?) : FlowCollector<Any?> {
    @JvmField
    val flow: MutableStateFlow<Any?> = MutableStateFlow(initial)

    fun subscriptionCount(): StateFlow<Int> = flow.subscriptionCount

    fun getValue(): Any? = flow.value

    fun setValue(value: Any?) {
        flow.value = value
    }

    override suspend fun emit(value: Any?) = flow.emit(value)
}

/** A suspending test as [kind] says: 0 a subscription count above zero, 1 a false flag. */
class PredicateTask(@JvmField val arity: Int, @JvmField val kind: Int, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        0 -> (value as Number).toInt() > 0
        1 -> value == false
        else -> throw IllegalArgumentException("No predicate of kind $kind")
    }
}

// endregion

// region lambdas 20, 21: widget updates, broadcast state

/** Updates a home-screen widget's instances. */
abstract class WidgetUpdater {
    /** Runs once before the widgets' updates start. */
    abstract fun prepareUpdates(scope: CoroutineScope, context: Context)

    abstract suspend fun updateWidget(context: Context, appWidgetId: Int)

    companion object {
        @JvmStatic
        fun prepare(updater: WidgetUpdater, scope: CoroutineScope, context: Context) = updater.prepareUpdates(scope, context)
    }
}

/** One widget's update, as [kind] says: 2 updates [appWidgetId]. */
class WidgetUpdateTask(
    @JvmField val updater: WidgetUpdater,
    @JvmField val context: Context,
    @JvmField val appWidgetId: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = runTask(continuation as Continuation<*>) {
        when (kind) {
            2 -> updater.updateWidget(context, appWidgetId)
            else -> throw IllegalArgumentException("No widget update of kind $kind")
        }
    }
}

/** What is told whether the screen is on. */
fun interface StateListener {
    fun onStateChanged(active: Boolean)
}

/** Hands a screen state to [listener] in [scope], as [kind] says: 18 at once. */
class ReceiverCallback(@JvmField val kind: Int, @JvmField val scope: CoroutineScope, @JvmField val listener: StateListener) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        when (kind) {
            18 -> scope.launch { listener.onStateChanged(active) }
            else -> throw IllegalArgumentException("No receiver callback of kind $kind")
        }
    }
}

/** Follows the screen turning on and off. */
class StateReceiver(@JvmField val callback: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> callback(true)
            Intent.ACTION_SCREEN_OFF -> callback(false)
        }
    }

    /** Tells the state as it is now. */
    fun checkInitial(context: Context) {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        callback(power.isInteractive)
    }

    companion object {
        @JvmField
        val FILTER = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
    }
}

// endregion

/**
 * The values of a preferences flow as [kind] says, read for [owner]: 0 the More menu's setting,
 * 2 the photo widget's last shown photo id (null when none was stored).
 */
fun MappedFlow(kind: Int, upstream: Flow<*>, owner: Any?): Flow<Any?> = when (kind) {
    // The More menu's setting: the stored flag of the menu's settings store, false when unset.
    0 -> kotlinx.coroutines.flow.flow {
        upstream.collect { value -> emit((value as Preferences)[(owner as MenuSettings.Store).key] ?: false) }
    }
    2 -> kotlinx.coroutines.flow.flow {
        upstream.collect { value -> emit((value as Preferences)[PhotoWidgetPrefs.lastPhotoKey]) }
    }
    else -> throw IllegalArgumentException("No preferences mapping of kind $kind")
}

// region lambda 15: importing a photo

/** The layout chosen for the window, as the message bodies name it. */
typealias DeviceLayout = FormFactor

/** The app's cache folders. */
abstract class CacheDirectories {
    /** The folder imported photos are copied into, made when missing. */
    abstract suspend fun photoFolder(): java.io.File

    fun photoDirectory(continuation: Continuation<*>): Any? = runTask(continuation) { photoFolder() }
}

/** Copies picked photos into the app's cache. */
class PhotoImporter(
    @JvmField val resolverProvider: Provider<*>,
    @JvmField val cacheDirectories: CacheDirectories,
) {
    companion object {
        /** The file extension of [uri]'s content: from its MIME type, else from its path; null when neither tells. */
        @JvmStatic
        fun extensionFor(importer: PhotoImporter, resolver: android.content.ContentResolver, uri: Uri): String? {
            val mimeType = resolver.getType(uri)
            val fromType = mimeType?.let { android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            if (!fromType.isNullOrEmpty()) return fromType
            val fromPath = android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            return fromPath.takeIf { it.isNotEmpty() }
        }
    }
}

/** Raised when an import finds the storage full. */
class ImportStorageException : java.io.IOException("No space left on the device to import the photo")

object ErrorChecks {
    /** Whether [e], or a cause of it, says that the storage is full (ENOSPC). */
    @JvmStatic
    fun isStorageFull(e: Throwable): Boolean {
        var cause: Throwable? = e
        while (cause != null) {
            if (cause is android.system.ErrnoException && cause.errno == android.system.OsConstants.ENOSPC) return true
            val message = cause.message
            if (message != null && (message.contains("ENOSPC") || message.contains("No space left", ignoreCase = true))) return true
            cause = cause.cause
        }
        return false
    }
}

// endregion

// region Compose states as the lowered bodies read and set them

/** A Compose mutable state, read and set through getValue and setValue. */
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>

/** State.value as the lowered bodies read it. */
fun androidx.compose.runtime.State<*>.getValue(): Any? = value

/** MutableState.value as the lowered bodies set it. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.MutableState<*>.setValue(value: Any?) {
    (this as androidx.compose.runtime.MutableState<Any?>).value = value
}

// endregion

// region lambda 9: deleting a cloud photo

/** A photo of the cloud library: local id, name, and its cloud id once uploaded. */
class CloudItem(@JvmField val id: Any?, @JvmField val name: String?, @JvmField val cloudId: String?)

/** An HTTP call that answered with an error [code]. */
class HttpError(@JvmField val code: Int, message: String? = null) : java.io.IOException(message ?: "HTTP $code")

// endregion

// region lambda 22: copying a catalog item

/** An item of the catalog by its [id]. */
open class CatalogItem(@JvmField val id: String)

/** The catalog's stored paths. */
abstract class CatalogDao {
    /** The stored path of item [id], or null. */
    abstract suspend fun pathOf(id: String): String?

    fun findPath(id: String, continuation: Continuation<*>): Any? = runTask(continuation) { pathOf(id) }
}

/** The app's database as the catalog reads it. */
abstract class AppDatabase {
    abstract fun catalogDao(): CatalogDao
}

class PresetStore(@JvmField val database: Any)

/** Makes an item's files ready to be copied. */
abstract class CopyCache {
    abstract suspend fun prepareItem(id: String)

    fun prepare(id: String, continuation: Continuation<*>): Any? = runTask(continuation) { prepareItem(id) }
}

/** Puts a path on the clipboard. */
abstract class ClipboardService {
    abstract suspend fun copyPath(path: String)

    fun copy(path: String, continuation: Continuation<*>): Any? = runTask(continuation) { copyPath(path) }
}

class ClipboardHolder(@JvmField val service: ClipboardService)

/** What the catalog tells its screen. */
enum class CatalogEvent { COPY, PASTE }

/** Progress shown while the catalog works: Start or Stop, or Complete once the import queue is empty. */
enum class ProgressAction { Start, Stop, Complete }

class ProgressEvent(@JvmField val action: ProgressAction)

/** Raised when an item could not be copied. */
class CopyException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** How the last copy ended. */
enum class CopyStatus { IDLE, DONE, FAILED }

/** The catalog screen's view model is the gallery's (its members are on [CloudSyncViewModel]). */
typealias CatalogViewModel = CloudSyncViewModel

// endregion

// region lambda 23: settling a carousel

/** How far the carousel's pager stands from its current page (-0.5 to 0.5 of a page). */
class CarouselScroller(private val pager: androidx.compose.foundation.pager.PagerState) {
    fun offset(): Float = pager.currentPageOffsetFraction
}

/** A carousel over a pager: whether it scrolls, where it stands, and the moves that settle it on a page. */
class CarouselState(@JvmField val pager: androidx.compose.foundation.pager.PagerState) {
    @JvmField
    val scrolling: androidx.compose.runtime.State<Boolean> = androidx.compose.runtime.derivedStateOf { pager.isScrollInProgress }

    @JvmField
    val scroller = CarouselScroller(pager)

    /** Moves on to [page], past the page the pager leans beyond. */
    fun scrollForward(page: Int, continuation: Continuation<*>): Any? = runTask(continuation) { pager.animateScrollToPage(page) }

    /** Moves back to [page]. */
    fun scrollBack(page: Int, continuation: Continuation<*>): Any? = runTask(continuation) { pager.animateScrollToPage(page) }

    /** Settles on [page] after a drag. */
    fun settle(page: Int, continuation: Continuation<*>): Any? = runTask(continuation) { pager.animateScrollToPage(page) }
}

/** Reads a carousel's value for a snapshot flow, as [kind] says: 0 whether it scrolls. */
class CarouselLambda(@JvmField val carousel: CarouselState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> carousel.scrolling.value
        else -> throw IllegalArgumentException("No carousel read of kind $kind")
    }
}

object SnapshotFlows {
    /** The values [read] gives as the snapshots change (snapshotFlow). */
    @JvmStatic
    fun of(read: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(read)
}

// endregion

// region lambda 3: animating a value to its target

/** The animation spec a float value animates with. */
typealias TransitionSpec = androidx.compose.animation.core.AnimationSpec<Float>

/** An animated float (an Animatable) whose target is read as a state. */
class AnimatedValueState(initialValue: Float) {
    @JvmField
    val animatable = androidx.compose.animation.core.Animatable(initialValue)

    /** The value the animation heads for (the current value when none runs). */
    @JvmField
    val targetValue: androidx.compose.runtime.State<Float> = androidx.compose.runtime.derivedStateOf { animatable.targetValue }

    fun currentValue(): Float = animatable.value

    companion object {
        /** Animates [state] to [target] with [spec]; [initialVelocity] null keeps the running velocity. */
        @JvmStatic
        fun animateTo(
            state: AnimatedValueState,
            target: Any?,
            spec: TransitionSpec,
            initialVelocity: Any?,
            block: Function1<*, *>?,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? = runTask(continuation) {
            state.animatable.animateTo(
                (target as Number).toFloat(),
                spec,
                (initialVelocity as Number?)?.toFloat() ?: state.animatable.velocity,
            )
        }
    }
}

// endregion
