package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/*
 * The erase view model's parts that stand without it: what it is built with, its processing states
 * and errors, and the flows it derives its state from.
 */

/** The drawing canvas, as the drawing code names it. */
typealias Canvas2 = androidx.compose.ui.graphics.Canvas

/** The eraser's holders, as CoroutineInvoker reads them (EraseViewModel.progressFlow and historyFlow). */
typealias FlowHolder = DependencyHolder

typealias HistoryHolder = DependencyHolder

/**
 * A dependency made when it is first read: [value] (or [instance]) builds it with the provider once
 * and then hands the same object on.
 */
class DependencyHolder(provider: () -> Any?) : Lazy<Any?> {
    private val held = lazy(provider)

    override val value: Any?
        get() = held.value

    override fun isInitialized(): Boolean = held.isInitialized()

    /** The dependency, as the view model names it. */
    val instance: Any?
        get() = value
}

/** A repository of the erase tool's input or result that the view model is built with; it calls none of it. */
interface DataRepository

/** A feature's configuration that the view model is built with; it calls none of it. */
interface FeatureConfig

/** The device's connection, as the erase view model watches it: the cloud sync's connectivity. */
typealias NetworkMonitor = DispatcherHolder

/** The connection's status on every change (see [observeConnectivity]). */
fun DispatcherHolder.statusFlow(): Flow<LoadState> = observeConnectivity()

/** The erase screen's interface sounds: the finished erase's and the brush slider's end. */
typealias GenEraseFeature = EraseCompleteSound

typealias ClassicEraseFeature = EraseSliderEndSound

/** The erase modes, as the generative erase's result names them. */
typealias EditMode = EraseMode

/** A question the erase screen asks before it goes on: for the classic or the generative erase. */
enum class ErasePrompt {
    CLASSIC,
    GEN,
}

/** Why a mode can't be used now, as the erase screen shows it (by ordinal). */
enum class EraseErrorType {
    /** Generative erase needs the internet. */
    GEN_ERASE_REQUIRES_INTERNET,

    /** Offline, only the classic erase can be used. */
    CLASSIC_ERASE_ONLY_OFFLINE,
}

/** Whether the user may erase. */
interface EraseAccessChecker {
    suspend fun isAllowed(): Boolean
}

/** The erase access of the user's plan: a membership or the Prime subscription, as stored in the settings. */
class SettingsEraseAccess(@JvmField val settings: DispatcherHolder) : EraseAccessChecker {
    override suspend fun isAllowed(): Boolean = settings.observeUserAccess().first()
}

/** How long an error banner stays on the erase screen. */
const val ERASE_ERROR_SHOWN_MS = 3000L

/**
 * The brush slider's feedback functions that need no view model: kind 10 is its sound, kind 11 its
 * haptic, and the erase screen gives neither.
 */
class CoroutineDispatcherContext(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        10, 11 -> Unit
        else -> throw IllegalStateException("No function of kind $kind")
    }
}

/** [upstream] mapped by kind: 8 says whether a connection status is connected. */
class FlowTransforms(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.map { value ->
            when (kind) {
                8 -> value is SuccessState
                else -> throw IllegalStateException("No transform of kind $kind")
            }
        }.collect(collector)
    }
}

/**
 * The erase view model's flows mapped by kind: 0 gives the modes a connection leaves unavailable
 * (generative erase while offline), 1 and 2 whether an undo or redo count allows a step.
 */
class EraseFlowTransforms(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.map { value ->
            when (kind) {
                0 -> if (value as Boolean) emptySet() else setOf(EraseMode.GEN)
                1, 2 -> (value as Number).toInt() > 0
                else -> throw IllegalStateException("No transform of kind $kind")
            }
        }.collect(collector)
    }
}

/**
 * The latest values of [first] and [second] combined by [transform] (a suspend function of the two).
 * [mask] is the lowered call's defaults mask; no argument has a default.
 */
@Suppress("UNCHECKED_CAST")
fun RedrawState(first: Flow<*>, second: Flow<*>, transform: Function<*>, mask: Int): Flow<Any?> =
    combine(first, second) { a, b -> (transform as suspend (Any?, Any?) -> Any?).invoke(a, b) }
