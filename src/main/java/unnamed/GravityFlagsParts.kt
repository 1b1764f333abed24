@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.systemGestureExclusion
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.ListenableFuture
import java.security.Provider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.sqrt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath

/*
 * The types that GravityFlags (one class that stands for several small library objects: a flow-sharing
 * policy, a message-digest factory, a Crashlytics analytics logger, measurement flag readers and helpers of
 * okio paths, material shapes and WorkManager) implements and calls.
 */

// ---- the flow-sharing policy (kotlinx.coroutines SharingStarted) ----

/** A policy that tells a shared flow when to start and stop sharing (SharingStarted). */
interface StartPolicy<T> : SharingStarted

/** The number of subscribers of a shared flow, as a sharing policy reads it. */
typealias SubscriberCount = StateFlow<Int>

/** The commands a sharing policy gives. */
typealias CommandStream = Flow<SharingCommand>

/** A flow that emits its one value and completes (flowOf(value)); [kind] tells the merged flows apart. */
class SingleCommandStream<T>(private val value: T, @JvmField val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(value)
    }
}

// ---- the small interfaces of the merged class ----

/** Makes the engine (a MessageDigest here) for an algorithm, from the given provider or any installed one. */
interface DigestEngine<T> {
    fun getInstance(algorithm: String, provider: Provider?): Any
}

/** Maps an index to another; the identity mapping hands it back. */
interface IndexMapper<T> {
    fun passThrough(i: Int): Int
}

/** Reads one setting's value, and maps an int to another. */
interface Typography {
    fun getFlagValue(): Any

    fun passThroughInt(i: Int): Int
}

/** The analytics event logger that Crashlytics hands its breadcrumb events to. */
interface EventLogger {
    fun logSkippedEvent(bundle: Bundle?)
}

/** Reads a value out of a host that hands itself over to the reader. */
interface Deserializer {
    fun resolveFromHolder(root: ResolverHost): Any?
}

/** A host that hands a reader what it holds. */
interface ResolverHost {
    fun accept(reader: Deserializer): Any?
}

/** A value that a reader resolved out of its host. */
interface ResolvedValue

// ---- okio paths ----

/** A file-system path (okio). */
typealias ClassNameHolder = Path

/** The letter of the path's drive (C in C:\x), or null where it has none. */
fun Path.driveLetter(): Char? = volumeLetter

/** Paths a file system starts from. */
object FileDefaults {
    /** The root directory. */
    @JvmField
    val defaultPath: Path = "/".toPath()
}

/** The separators of path segments, as bytes. */
object PathSeparators {
    @JvmField
    val slash: ByteString = "/".encodeUtf8()

    @JvmField
    val backslash: ByteString = "\\".encodeUtf8()
}

/** okio's ByteString functions under the static names the files call. */
object ByteText {
    @JvmField
    val EMPTY: ByteString = ByteString.EMPTY

    /** The index of the last occurrence of [other] in [bytes], or -1. */
    @JvmStatic
    fun lastIndexOf(bytes: ByteString, other: ByteString): Int = bytes.lastIndexOf(other)

    /**
     * The bytes from [beginIndex] to [endIndex]; a [defaults] mask with bit 2 set takes the end of the
     * string as the end.
     */
    @JvmStatic
    fun substring(bytes: ByteString, beginIndex: Int, endIndex: Int, defaults: Int): ByteString =
        if (defaults and 2 != 0) bytes.substring(beginIndex) else bytes.substring(beginIndex, endIndex)
}

// ---- logging ----

/** The app's type scale; its companion logs the in-app message services' debug lines. */
open class TypeScale {
    companion object {
        /** Logs [message] under [tag] at debug level. */
        @JvmStatic
        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }

        /**
         * [modifier] kept out of the system's gestures (Compose's Modifier.systemGestureExclusion),
         * for content the app draws in the window's caption bar (ViewportCompatUtils.applyCompat).
         */
        @JvmStatic
        fun S(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
            modifier.systemGestureExclusion()
    }
}

// ---- material shapes (androidx.graphics.shapes) ----

/** A rounded polygon shape. */
typealias ShaderSpec = RoundedPolygon

/** How a polygon's corner is rounded. */
typealias ColorStopValue = CornerRounding

/** A corner rounding of [radius] with no smoothing; mask bit 2 leaves the smoothing at its default. */
fun ColorStopValue(radius: Float, defaults: Int): CornerRounding =
    if (defaults and 2 != 0) CornerRounding(radius) else CornerRounding(radius, 0f)

/** A sharp corner. */
val CornerRounding.Companion.none: CornerRounding get() = CornerRounding.Unrounded

/** A vertex of a shape (x in the high 32 bits, y in the low) and the rounding of its corner. */
class ColorStop(@JvmField val position: Long, @JvmField val value: CornerRounding)

/** The rounded polygons built from vertex lists. */
class HeaderContent {
    companion object {
        /** The polygon through [vertices] (x0, y0, x1, y1, ...), each corner rounded as [perVertexRounding] says. */
        @JvmStatic
        fun create(
            vertices: FloatArray,
            rounding: CornerRounding,
            perVertexRounding: List<CornerRounding>?,
            centerX: Float,
            centerY: Float,
        ): RoundedPolygon = RoundedPolygon(vertices, rounding, perVertexRounding, centerX, centerY)

        /** NamedException's check of its name: the name must be given. */
        @JvmStatic
        fun validate(name: String?) {
            requireNotNull(name) { "name == null" }
        }
    }
}

/** The polygon scaled and moved to fit in the unit square. */
fun RoundedPolygon.normalize(): RoundedPolygon = normalized()

/** The shape that GravityFlags.defaultShape builds once. */
object ShapeCache {
    @JvmField
    var shape: RoundedPolygon? = null
}

/** Offsets packed as x in the high 32 bits and y in the low 32 bits (Compose's Offset). */
object OffsetMath {
    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

    /** [a] moved by [b] (their sum). */
    @JvmStatic
    fun translate(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))

    @JvmStatic
    fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))

    @JvmStatic
    fun times(a: Long, factor: Float): Long = pack(x(a) * factor, y(a) * factor)

    /** The distance of the offset from the origin. */
    @JvmStatic
    fun distance(a: Long): Float = sqrt(x(a) * x(a) + y(a) * y(a))
}

// ---- WorkManager's status queries ----

/** The WorkManager of the process. */
typealias WorkManagerInstance = WorkManagerImpl

/** The executor WorkManager runs its database work on. */
typealias DefaultTaskExecutor = WorkManagerTaskExecutor

/** The state of a unit of work. */
typealias WorkState = WorkInfo.State

/** The status of a unit of work. */
typealias WorkStatus = WorkInfo

/** WorkManager's task executor. */
val WorkManagerImpl.taskExecutor: TaskExecutor get() = workTaskExecutor

/** The executor that runs WorkManager's tasks one after another. */
val WorkManagerTaskExecutor.serialExecutor: Executor get() = serialTaskExecutor

/** Reads the statuses of the work enqueued under a unique name ([kind] 13). */
class WorkNameQuery(@JvmField val name: String, @JvmField val kind: Int) : (WorkDatabase) -> List<WorkInfo> {
    override fun invoke(database: WorkDatabase): List<WorkInfo> =
        WorkSpec.WORK_INFO_MAPPER.apply(database.workSpecDao().getWorkStatusPojoForName(name))
}

/** Runs a database query on the database it is given ([kind] 21). */
class DatabaseTask<T>(
    @JvmField val kind: Int,
    private val query: (WorkDatabase) -> T,
    private val database: WorkDatabase,
) : () -> T {
    override fun invoke(): T = query(database)
}

/** Futures that run a block on an executor. */
object FutureTasks {
    /** The future of [block], run on [executor]; [debugTag] is the name the caller gives the task. */
    @JvmStatic
    fun <T> executeAsync(executor: Executor, debugTag: String, block: () -> T): ListenableFuture<T> {
        val future = SettableFuture.create<T>()
        executor.execute {
            if (!future.isCancelled) {
                try {
                    future.set(block())
                } catch (throwable: Throwable) {
                    future.setException(throwable)
                }
            }
        }
        return future
    }
}

/** Waits for futures without blocking a thread. */
object FutureAwait {
    suspend fun <T> await(future: ListenableFuture<T>): T = FutureSupport.await(future)
}

// ---- measurement settings ----

/** A named measurement setting and its default, the value it reads while nothing configures it. */
class FlagValue<T>(@JvmField val id: Int, @JvmField val name: String, @JvmField val defaultValue: T) : FlagDefinition {
    fun get(): T = defaultValue
}

/** Every measurement setting made so far, by name. */
object FlagList {
    private val byName = ConcurrentHashMap<String, FlagValue<*>>()

    /** The settings made so far. */
    @JvmStatic
    val all: List<FlagValue<*>> get() = byName.values.toList()

    @Suppress("UNCHECKED_CAST")
    internal fun <T> register(flag: FlagValue<T>): FlagValue<T> =
        (byName.putIfAbsent(flag.name, flag) ?: flag) as FlagValue<T>
}

/** Whether the measurement settings have been set up. */
object FlagsInitializer {
    @JvmField
    val ready = AtomicBoolean(true)
}

/** Makes measurement settings; one setting per name. */
class FlagFactory {
    fun createString(id: Int, name: String, defaultValue: String): FlagValue<String> =
        FlagList.register(FlagValue(id, name, defaultValue))

    fun createLong(id: Int, name: String, defaultValue: Long): FlagValue<Long> =
        FlagList.register(FlagValue(id, name, defaultValue))

    /** [createLong], as ValueSupplier2 names it. */
    fun longFlag(id: Int, name: String, defaultValue: Long): FlagValue<Long> = createLong(id, name, defaultValue)

    /** A boolean setting of [name] (no number of its own), as RemoveConflictingApisFlags makes it. */
    fun defineBoolean(name: String, defaultValue: Boolean): FlagValue<Boolean> =
        FlagList.register(FlagValue(0, name, defaultValue))

    companion object {
        @JvmField
        val instance = FlagFactory()

        /** [instance], as ValueSupplier2 names it. */
        @JvmField
        val INSTANCE = instance

        /** [instance], as RemoveConflictingApisFlags names it. */
        @JvmField
        val DEFAULT = instance
    }
}

/** The holder of a boolean measurement setting, off by default. */
class BooleanFlagHolder {
    companion object {
        @JvmField
        val flag: FlagValue<Boolean> = FlagValue(0, BooleanFlagHolder::class.java.name, false)
    }
}

/** Hands out the boolean setting holder, made on first use. */
class FlagHolderProvider {
    @JvmField
    val supplier: Lazy<Any> = lazy { BooleanFlagHolder() }

    companion object {
        @JvmField
        val instance = FlagHolderProvider()
    }
}
