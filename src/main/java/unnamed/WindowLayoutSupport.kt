@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.core.util.Consumer
import androidx.window.core.Version
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.computeWindowSizeClass
import androidx.window.layout.FoldingFeature
import androidx.window.WindowSdkExtensions
import androidx.window.layout.WindowMetricsCalculator
import java.util.concurrent.Executor
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.WindowBackend
import androidx.window.layout.adapter.sidecar.SidecarCompat
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import java.math.BigInteger
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/*
 * What MainScreenContent works the window's adaptive layout out with: the window's size in dp
 * against the width and height breakpoints, and the fold features that the window library reports
 * for the window (through the device's window extensions, or else its sidecar).
 */

/** The composition locals the window's size is read from. */
object LocalsRegistry {
    @JvmField
    val densityLocal: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val windowInfoLocal: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo
}

/** The density that converts pixel sizes to dp. */
typealias DensityConverter = Density

/** What Compose knows of the window: its container size in pixels. */
typealias WindowInfoHolder = WindowInfo

/** [size] in dp. */
fun Density.toDpSize(size: Size): DpSize = size.toDpSize()

/** The window's container size in pixels. */
fun WindowInfo.containerSize(): IntSize = containerSize

object SizeConversions {
    @JvmStatic
    fun toSize(size: IntSize): Size = size.toSize()
}

/** The width and height of a dp size, as dp values. */
object DpSizeParts {
    @JvmStatic
    fun width(size: DpSize): Float = size.width.value

    @JvmStatic
    fun height(size: DpSize): Float = size.height.value
}

/** A window width or height, in dp, from which a size class starts. */
class Breakpoint(@JvmField val dp: Float) {
    override fun toString(): String = "Breakpoint(${dp}dp)"

    companion object {
        /** Compares two dp values: negative, zero or positive as [a] is below, at or above [b]. */
        @JvmStatic
        fun compare(a: Float, b: Float): Int = a.compareTo(b)
    }
}

/** The widths from which the size classes start: compact 0, medium 600, expanded 840. */
object WidthBreakpointSet {
    @JvmField
    val values: Set<Breakpoint> = linkedSetOf(
        Breakpoint(0f),
        Breakpoint(WindowSizeClass.WIDTH_DP_MEDIUM_LOWER_BOUND.toFloat()),
        Breakpoint(WindowSizeClass.WIDTH_DP_EXPANDED_LOWER_BOUND.toFloat()),
    )
}

/** The heights from which the size classes start: compact 0, medium 480, expanded 900. */
object HeightBreakpointSet {
    @JvmField
    val values: Set<Breakpoint> = linkedSetOf(
        Breakpoint(0f),
        Breakpoint(WindowSizeClass.HEIGHT_DP_MEDIUM_LOWER_BOUND.toFloat()),
        Breakpoint(WindowSizeClass.HEIGHT_DP_EXPANDED_LOWER_BOUND.toFloat()),
    )
}

/** The window's size class: the largest width and height breakpoints it reaches. */
typealias SizeBucket = WindowSizeClass

/** The size class's minimum height, in dp. */
val WindowSizeClass.minHeight: Int
    get() = minHeightDp

/** Whether the size class's width is at least [widthDp]. */
fun WindowSizeClass.isWidthAtLeast(widthDp: Int): Boolean = isWidthAtLeastBreakpoint(widthDp)

/** The size class of the window the composition is shown in. */
object SizeBuckets {
    @JvmStatic
    fun current(composer: Composer): WindowSizeClass {
        val density = composer.consume(LocalDensity)
        val size = with(density) { composer.consume(LocalWindowInfo).containerSize.toSize().toDpSize() }
        return WindowSizeClass.BREAKPOINTS_V1.computeWindowSizeClass(size.width.value, size.height.value)
    }
}

/**
 * A backend of the window library that reports the window's layouts: over the device's window
 * extensions, or over its sidecar ([SidecarLayoutBackend]).
 */
open class LayoutBackend internal constructor(private val backend: Any) {
    /** Tells [listener] of the layouts of [context]'s window, on [executor]. */
    fun register(context: Context, executor: Executor, listener: Consumer<WindowLayoutInfo>) {
        (backend as WindowBackend).registerLayoutChangeCallback(context, executor, listener)
    }

    fun unregister(listener: Consumer<WindowLayoutInfo>) {
        (backend as WindowBackend).unregisterLayoutChangeCallback(listener)
    }
}

/** The backend over the device's window extensions, where it has them (null where not). */
object LayoutTracking {
    @JvmField
    val extensionBackend: Lazy<LayoutBackend?> = lazy {
        val backend: Any? = WindowInfoTracker.extensionBackend
        backend?.let { LayoutBackend(it) }
    }
}

/** The backend over the device's window sidecar ([bridge], null where it has none); one is shared. */
class SidecarLayoutBackend(bridge: SidecarBridge?) : LayoutBackend(SidecarWindowBackend(bridge?.compat as SidecarCompat?)) {
    companion object {
        /** The shared backend, once made. */
        @Volatile
        @JvmStatic
        var instance: SidecarLayoutBackend? = null

        /** The lock the shared backend is made under. */
        @JvmField
        val lock = ReentrantLock()
    }
}

/** The device's window sidecar, for the window of [context]. */
class SidecarBridge(context: Context) {
    internal val compat: Any = SidecarCompat(context)

    /** Whether the sidecar offers every call the backend makes. */
    fun validate(): Boolean = (compat as SidecarCompat).validateExtensionInterface()
}

object SidecarVersions {
    /** The version of the device's window sidecar; null where it has none. */
    @JvmStatic
    fun current(): ApiVersion? {
        val version: Any? = SidecarCompat.sidecarVersion
        return version?.let { ApiVersion(it) }
    }
}

/** A window sidecar version. */
class ApiVersion internal constructor(private val version: Any) {
    /** The version as one number, major, minor and patch in 32 bits each, for ordering. */
    val number: Lazy<BigInteger> = lazy {
        val v = version as Version
        BigInteger.valueOf(v.major.toLong()).shiftLeft(32).or(BigInteger.valueOf(v.minor.toLong()))
            .shiftLeft(32).or(BigInteger.valueOf(v.patch.toLong()))
    }

    override fun toString(): String = version.toString()

    companion object {
        /** The lowest sidecar version the backend works with (1.0). */
        @JvmStatic
        val minimum: ApiVersion = ApiVersion(Version.VERSION_1_0)
    }
}

/** The window metrics calculator the layout tracker measures the window with. */
class LayoutDefaults {
    @JvmField
    val calculator: WindowMetricsCalculator = WindowMetricsCalculator.getOrCreate()
}

object LayoutEnvironment {
    /** The window library's extension level of this device, read once before tracking starts. */
    @JvmStatic
    fun prepare(): Int = WindowSdkExtensions.getInstance().extensionVersion
}

/** The backend the layout flow registers its listener with. */
class BackendHolder {
    @JvmField
    var backend: LayoutBackend? = null
}

/**
 * The producer of the window's layouts: a listener on the backend of [holder] for the window of
 * [context], sending each layout on, removed when the flow is closed.
 */
class LayoutInfoProducer(
    private val holder: BackendHolder,
    private val context: Context,
    private val completion: Any?,
    private val kind: Int,
) : suspend (ProducerScope<WindowLayoutInfo>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<WindowLayoutInfo>) {
        val backend = holder.backend ?: error("No window backend")
        val listener = Consumer<WindowLayoutInfo> { info -> scope.trySend(info) }
        backend.register(context, Runnable::run, listener)
        scope.awaitClose { backend.unregister(listener) }
    }
}

object FlowFactory {
    /** A cold flow whose values [producer] sends. */
    @JvmStatic
    fun <T> fromProducer(producer: suspend (ProducerScope<T>) -> Unit): Flow<T> = callbackFlow { producer(this) }

    /** [flow] collected on [dispatcher]. */
    @JvmStatic
    fun <T> onDispatcher(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)
}

/** A fold or hinge of the window, as the window library reports it. */
typealias FoldFeature = FoldingFeature

/** Whether a fold feature is a hinge (two screens side by side) or a fold of one screen. */
enum class FoldFeatureType {
    HINGE,
    FOLD;

    companion object {
        @JvmField
        val hinge = HINGE

        @JvmField
        val fold = FOLD
    }
}

/** Whether this fold feature is a hinge or a fold. */
val FoldingFeature.type: FoldFeatureType
    get() = when {
        // A hinge always separates the window; a fold separates it only while half open, so a flat
        // feature that separates is a hinge. (Half open, both separate: either way it separates.)
        isSeparating && state == FoldingFeature.State.FLAT -> FoldFeatureType.HINGE
        else -> FoldFeatureType.FOLD
    }

/** The bounds of a fold feature, in window pixels. */
fun Rect.rect(): Rect = Rect(this)

object FoldOrientation {
    @JvmField
    val horizontal: FoldingFeature.Orientation = FoldingFeature.Orientation.HORIZONTAL

    @JvmField
    val vertical: FoldingFeature.Orientation = FoldingFeature.Orientation.VERTICAL
}

object FoldState {
    @JvmField
    val flat: FoldingFeature.State = FoldingFeature.State.FLAT

    @JvmField
    val halfOpened: FoldingFeature.State = FoldingFeature.State.HALF_OPENED
}

object OcclusionKind {
    @JvmField
    val none: FoldingFeature.OcclusionType = FoldingFeature.OcclusionType.NONE

    @JvmField
    val full: FoldingFeature.OcclusionType = FoldingFeature.OcclusionType.FULL
}

object RectConversions {
    @JvmStatic
    fun toComposeRect(rect: Rect): androidx.compose.ui.geometry.Rect = rect.toComposeRect()
}

/** One fold or hinge of the window as the layout sees it. */
data class FoldInfo(
    val bounds: androidx.compose.ui.geometry.Rect,
    val isFlat: Boolean,
    val isVertical: Boolean,
    val isSeparating: Boolean,
    val isOccluding: Boolean,
)

/** The window's folds and hinges, and whether the device stands half open on a table. */
data class WindowPosture(val folds: List<*>, val isTabletop: Boolean)

/** The window's size class and posture. */
data class AdaptiveLayoutInfo(val sizeBucket: WindowSizeClass?, val posture: WindowPosture)
