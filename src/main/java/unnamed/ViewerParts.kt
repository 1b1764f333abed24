@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.galrotra.luminar.mipl.NativeLibContract
import com.galrotra.luminar.mipl.jSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/*
 * The parts the photo viewer (ShowOriginalViewModel in EraseMaskState.kt) is built from and
 * launches: its renderer over the engine, its message channel, the "show original" shortcut hint,
 * the background tasks that follow the engine's photo events and render the visible area, the
 * backing image and the original photo.
 */

/** A new snapshot state holding [value] (mutableStateOf). */
fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)

/** A state whose value [calculation] derives from the snapshot states it reads (derivedStateOf). */
fun <T> createLazy(calculation: () -> T): State<T> = derivedStateOf(calculation)

/**
 * The engine as the viewer uses it, over the edited photo's session: whether it holds a valid
 * photo ([isEnabled]), and the part of the photo its renders cover ([render]).
 */
class Renderer(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant) {
    private val engine get() = (editor as ToolParameterUpdater).provider

    /** Whether the engine holds a valid photo to zoom and render. */
    fun isEnabled(): Boolean = engine.isMiplValid()

    /** Renders [rect] of the full-size photo (image pixels) at [size] (screen pixels) from now on. */
    suspend fun render(size: ImageSize, rect: CropRect) {
        engine.updateImageRect(jSize(size.width, size.height), rect.toNativeRect())
    }
}

/** The editor's message channel as the viewer posts to it: its [events], which the screen shows. */
class EventChannel(@JvmField val channel: ToastChannel) {
    val events get() = channel.channel
}

/** The store that remembers which keyboard shortcut hints were shown. */
typealias ShortcutHintStore = ShortcutsRepository

/** The preferences the shortcut hints are kept in. */
val ShortcutsRepository.source: ShortcutsDialogPrefs
    get() = prefs

/** Remembers that the hint of the shortcut [key] was shown. */
suspend fun ShortcutsRepository.markShown(key: String) = prefs.showDialog(key)

/** The preferences data store the shortcut hints are kept in. */
val Context.shortcutDataStore: DataStore<Preferences>
    get() = getPreferenceDataStore()

/** The shortcut hints as the viewer reads them: the [store] of shown hints. */
class ShortcutHints(@JvmField val store: ShortcutHintStore)

/** Where the viewer records that a hint was shown: the shortcut [hints]. */
class AnalyticsSink(@JvmField val hints: ShortcutHints)

/** Whether the hint of the shortcut [key] was shown, read from the stored preferences [data]. */
class ShortcutShownFlow(
    data: Flow<Preferences>,
    @JvmField val source: ShortcutsDialogPrefs,
    @JvmField val key: String,
) : Flow<Boolean> {
    private val shown = data.map { preferences -> preferences[booleanPreferencesKey(key)] == true }

    override suspend fun collect(collector: FlowCollector<Boolean>) = shown.collect(collector)
}

/** The keyboard shortcuts that the app names: the editor's and the gallery's. */
enum class ShortcutAction {
    SHOW_ORIGINAL,

    /** Opens the list of keyboard shortcuts. */
    OPEN_SHORTCUTS,

    /** Copies the edits of the selected photo (the gallery's Ctrl + C). */
    COPY_EDITS,

    /** Pastes the copied edits onto the selected photos (Ctrl + V). */
    PASTE_EDITS,

    /** Deletes the selected photos (the Delete key). */
    DELETE_IMAGES,
    ;

    companion object {
        /** Formats an action's keys for the dialogs' texts. */
        @JvmField
        val formatter = FormatterHolder(15)
    }
}

/** The keys of each keyboard shortcut, as the hints show them. */
object ShortcutKeys {
    /**
     * The key label of [action]. No file names the key that shows the original; the backslash is
     * the key this label names.
     */
    fun keysFor(action: ShortcutAction): String = when (action) {
        ShortcutAction.SHOW_ORIGINAL -> "\\"
        // Guess: no file names the keys; Ctrl with the slash, the usual key of a shortcut list.
        ShortcutAction.OPEN_SHORTCUTS -> "Ctrl + /"
        ShortcutAction.COPY_EDITS -> "Ctrl + C"
        ShortcutAction.PASTE_EDITS -> "Ctrl + V"
        ShortcutAction.DELETE_IMAGES -> "Delete"
    }
}

/** A text of the app's resources with its format arguments, resolved when it is shown. */
class FormattedText(@StringRes @JvmField val resId: Int, @JvmField val args: List<*>) {
    fun resolve(context: Context): String = context.getString(resId, *args.toTypedArray())
}

/** Marks that one of the viewer's operations runs; nothing reads it yet. */
class OperationGuard

/**
 * The viewer's derived states, as [kind] says: 0 whether the photo is zoomed in past the fitted
 * scale, 1 the zoom in percent of the full-size photo's pixels (0 before a backing image).
 */
class ZoomDerivation(@JvmField val viewModel: ShowOriginalViewModel, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> viewModel.scale.get() > viewModel.minZoom
        1 -> {
            val bitmap = viewModel.imageFrame.value
            val width = viewModel.imageSize.width
            if (bitmap == null || width <= 0) 0 else (viewModel.scale.get() * bitmap.width * 100f / width).toInt()
        }
        else -> throw IllegalArgumentException("No zoom derivation of kind $kind")
    }
}

/** The engine behind the viewer's photo session. */
private val ShowOriginalViewModel.engine
    get() = (imageSource.session as ImageSession).engine

/**
 * The viewer's background tasks, as [kind] says: 0 follows the engine's photo events (EmitRouter
 * kind 12), 3 fits the viewport to the photo the engine already holds, 4 hides the original,
 * 5 renders the visible area, 6 shows the original photo, 7 moves the rendered area to what the
 * viewport shows and renders it.
 */
class ZoomTask(
    @JvmField val viewModel: ShowOriginalViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            0 -> {
                val router = EmitRouter(vm, 12)
                vm.engine.eventsFlow.collect { event ->
                    when (event) {
                        NativeLibContract.Event.UpdatePhoto -> router.emit(NativeLibraryListener.UpdatePhoto)
                        NativeLibContract.Event.UpdatePhotoSize -> router.emit(NativeLibraryListener.UpdatePhotoSize)
                        else -> Unit
                    }
                }
            }
            3 -> vm.applyZoomTarget(vm.frameSize.value.packedValue)
            4 -> {
                vm.originalImageJob?.cancel()
                vm.originalImageJob = null
                vm.originalImage.value = null
                vm.showingOriginal.value = false
            }
            5 -> vm.previewSize.value = vm.engine.generateImage()?.toBitmap()
            6 -> {
                val original = vm.engine.generateImage(true)?.toBitmap() ?: return
                vm.originalImage.value = original
                vm.showingOriginal.value = true
                vm.showOriginalShortcutHint()
            }
            7 -> {
                val area = vm.imageRectFromViewport()
                if (area == ImageViewArea.EMPTY) return
                vm.renderer.render(area.size, area.rect)
                vm.previewSize.value = vm.engine.generateImage()?.toBitmap()
            }
            else -> throw IllegalArgumentException("No zoom task of kind $kind")
        }
    }
}

/**
 * Applies the viewport [packed] (width in the high 32 bits, height in the low 32) once it differs
 * from the one last applied: a first or changed photo size ([ShowOriginalViewModel.emittedRange]
 * cleared) fits the photo to the screen, a changed viewport keeps the user's zoom where it can.
 */
class ViewportTask(
    @JvmField val viewModel: ShowOriginalViewModel,
    @JvmField val packed: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val range = Pair((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
        val previous = vm.emittedRange
        if (range == previous) return
        vm.emittedRange = range
        vm.applyViewport(packed, previous == null)
    }
}

/** launch for a view model task (a lowered suspend lambda): on [context], default start. */
fun CoroutineScope.launch(context: CoroutineContext, block: ViewModelTask): Job =
    CommonUtils2.launchCoroutineWithDefaults(this, context, null, block, 2)
