@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Outline
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.newCoroutineContext

// The objects that SwitchedThunk2's branches run on (see each branch there).

/** Branch 0: a path drawn as a shape; a reset empties the path, bumps the version and drops the cached outline and size. */
class PathBuilderHolder {
    private val path = android.graphics.Path()

    /** Bumped on every change, so readers of the shape see a new value. */
    @JvmField val version: MutableIntState = mutableIntStateOf(0)
    @JvmField var cachedOutline: Outline? = null
    var cachedSize: Size? = null

    fun path(): android.graphics.Path = path
}

/** Branch 3: waits on [latch]. */
class LatchGate(@JvmField val latch: CountDownLatch)

/** Branch 6: what a framework SQLite open helper is built from. */
class OpenHelperSpec(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
) {
    @JvmField var writeAheadLoggingEnabled: Boolean = false
}

/**
 * Branch 6's reference holder ([kind] 27): the wrapper of the database the helper has open, so each
 * callback gets the same wrapper for the same database.
 */
class MultiAction(@JvmField val kind: Int) {
    @JvmField var value: Any? = null
}

/**
 * Branch 6: the platform open helper that hands each lifecycle step to the Room/SQLite [callback],
 * with the platform database wrapped as a support database.
 */
class OpenHelperImpl(
    context: Context,
    name: String?,
    @JvmField val dbRef: MultiAction,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(
    context, name, null, callback.version,
    DatabaseErrorHandler { db -> callback.onCorruption(wrap(dbRef, db)) }
) {
    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(wrap(dbRef, db))

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(dbRef, db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(wrap(dbRef, db), oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onDowngrade(wrap(dbRef, db), oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(wrap(dbRef, db))

    companion object {
        /** The wrapper held in [ref] while it wraps [db]; else a new one, which [ref] then holds. */
        @JvmStatic
        fun wrap(ref: MultiAction, db: SQLiteDatabase): SupportSQLiteDatabase {
            val held = ref.value as FrameworkSQLiteDatabase?
            if (held != null && held.isDelegate(db)) return held
            return FrameworkSQLiteDatabase(db).also { ref.value = it }
        }
    }
}

/** Branch 8: the app-widget manager's preferences store, created once per process. */
class GlanceManagerStore(@JvmField val context: Context) {
    companion object {
        @JvmField val LOCK = Any()
        @JvmField var instance: DataStore<Preferences>? = null
        @JvmField val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> =
            preferencesDataStore("GlanceAppWidgetManager")
    }
}

private val Context.glanceManagerDataStore: DataStore<Preferences> by GlanceManagerStore.dataStoreDelegate

/** The property the store's delegate is read for. */
object GlanceManagerProperties {
    @JvmField val PROPERTIES: Array<KProperty<*>> = arrayOf(Context::glanceManagerDataStore)
}

object StorageFiles {
    /** The file a DataStore named [fileName] keeps its data in. */
    @JvmStatic
    fun dataStoreFile(context: Context, fileName: String): File = context.dataStoreFile(fileName)
}

/** Branch 16: a clock ticking [framesPerSecond] frames a second on [scope]. */
class FrameTicker(
    @JvmField val clock: () -> Long,
    @JvmField val scope: CoroutineScope,
    @JvmField val framesPerSecond: Long,
) {
    @JvmField val lock = Any()
    @JvmField var lastFrameNanos: Long = 0L
}

/**
 * Branch 16's job: waits out what is left of the frame interval since the last frame, then marks
 * the frame as ticked at that time.
 */
class FrameTickJob(
    @JvmField val elapsed: Ref.LongRef,
    @JvmField val interval: Ref.LongRef,
    @JvmField val ticker: FrameTicker,
    @JvmField val nowNanos: Long,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { tick() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun tick() {
        val remaining = interval.element - elapsed.element
        if (remaining > 0) delay(remaining / 1_000_000L)
        synchronized(ticker.lock) {
            ticker.lastFrameNanos = nowNanos + maxOf(remaining, 0L)
        }
    }
}

/** Branch 20: runs its pending action unless cancelled. */
class DelayedActionController {
    @JvmField val cancelledState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField var pendingAction: ActionHandle? = null
}

fun interface ActionHandle {
    fun invokeAction()
}

/**
 * Branches 13, 14 and 22: the view that input-method services are asked for, and the input method
 * manager got for it once (branch 13), which EmitRouter's branch 0 starts stylus handwriting through.
 */
class ViewAnchor(@JvmField val view: View) {
    private val imm: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, SwitchedThunk2(this, 13))

    fun inputMethodManager(): InputMethodManager = imm.value as InputMethodManager
}

typealias InputViewHost = ViewAnchor

/** Branch 23: the state that holds the values store being installed. */
class StoreInstaller(@JvmField val holder: State<*>)

/** Branch 23: a store of values kept across composition, entered once. */
class ValuesStore {
    @JvmField var detached: Boolean = false
    @JvmField var inComposition: Boolean = false

    /** Values that left the composition and were not taken back since are dropped on entering. */
    @JvmField val exitedValues: MutableMap<Any, Any?> = LinkedHashMap()

    fun enterComposition() {
        exitedValues.clear()
    }
}

/** Branch 27: the node a ripple is drawn for, and the colour it asks for. */
class RippleHost(@JvmField val color: ColorProducer)

/** Branch 27: the host's colour. */
class RippleColorSource(@JvmField val host: RippleHost, @JvmField val kind: Int) : ColorProducer {
    override fun invoke() = host.color.invoke()
}

/** Branch 27: the opacity a ripple's state layer takes for one kind of interaction. */
class RippleStateAlpha(@JvmField val alpha: Float)

typealias PressedAlpha = RippleStateAlpha
typealias FocusedAlpha = RippleStateAlpha
typealias HoveredAlpha = RippleStateAlpha
typealias DraggedAlpha = RippleStateAlpha

/** Branch 7: the erase mask's drawn strokes and the strokes still being drawn. */
class EraseMaskHolder {
    @JvmField val strokes: SnapshotStateList<Any> = mutableStateListOf()
    @JvmField val pendingStrokes: SnapshotStateList<Any> = mutableStateListOf()

    /** The drawn strokes, as the undo of an operation takes them back. */
    val undoStack: SnapshotStateList<Any> get() = strokes

    /** The undone operations, as a redo takes them back. */
    val redoStack: SnapshotStateList<Any> get() = pendingStrokes

    /** An undone operation was redone: its undo entry leaves the redo list. */
    fun onOperationRedone() {
        if (pendingStrokes.isNotEmpty()) pendingStrokes.removeAt(pendingStrokes.lastIndex)
    }

    /**
     * Whether the next redo is the mask's: an undone stroke lies on top of the redo list. An
     * operation's marker (UndoMarker) on top means the redo is the view model's (whose own answer,
     * [viewModelCanRedo], the screen ORs in).
     */
    @Suppress("UNUSED_PARAMETER")
    fun canRedo(viewModelCanRedo: Boolean?): Boolean {
        val top = pendingStrokes.lastOrNull() ?: return false
        return top !== UndoMarker
    }
}

/** A scope that coroutine code runs in. */
typealias CoroutineOwner = CoroutineScope

/** The job of this scope's context, if it has one. */
val CoroutineScope.job: Job? get() = coroutineContext[Job]

object CoroutineContexts {
    @JvmStatic
    fun jobOf(context: kotlin.coroutines.CoroutineContext): Job? = context[Job]

    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun newCoroutineContext(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext) =
        scope.newCoroutineContext(context)
}
