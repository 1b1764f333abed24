package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The erase view model's parts: what it is built with, its processing states and errors, the flows it
 * derives its state from, and the coroutine bodies it launches (its lowered suspend lambdas, by kind).
 */

/** The drawing canvas, as the drawing code names it. */
typealias Canvas2 = androidx.compose.ui.graphics.Canvas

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

/*
 * The state of an erase (the erase screens' [CropStateSource]): none ([NoStyle]), one of a mode
 * running ([StyleSelected]), one finished with its result shown ([StyleApplied]), or the erases reset
 * ([StyleReset]).
 */
object NoStyle : CropStateSource {
    override fun toString(): String = "NoStyle"
}

data class StyleSelected(@JvmField val style: StyleMode) : CropStateSource

data class StyleApplied(@JvmField val style: StyleMode) : CropStateSource

object StyleReset : CropStateSource {
    override fun toString(): String = "StyleReset"
}

/** The erase state under the names the erase view model and its result give it. */
typealias GenEraseRequest = CropStateSource

typealias NotProcessing = NoStyle

typealias Processing = StyleSelected

typealias EditModeState = StyleApplied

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

/** A view model's function of one argument, by kind: 0 plays a sound unless it just played. */
class LoadFunction(@JvmField val receiver: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (receiver as EraseViewModel).playSoundThrottled(value as SoundEffect)
            else -> throw IllegalStateException("No function of kind $kind")
        }
        return Unit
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

/** Combines the erase state with the running-task count: kind 2 says whether to show loading. */
class FlowCombiners(@JvmField val arity: Int, @JvmField val kind: Int, completion: gl1?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, running: Any?): Any? = when (kind) {
        2 -> state is StyleSelected || (running as Number).toInt() > 0
        else -> throw IllegalStateException("No combiner of kind $kind")
    }
}

/** Combines the input's readiness with the erase state: kind 0 says whether the erase can be applied. */
class EraseCombiners(@JvmField val arity: Int, @JvmField val kind: Int, completion: gl1?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(ready: Any?, state: Any?): Any? = when (kind) {
        0 -> ready as Boolean && state !is StyleSelected
        else -> throw IllegalStateException("No combiner of kind $kind")
    }
}

/**
 * The erase view model's own coroutines, by kind: 1 resets the photo's erases, 3 reads whether the
 * user's plan refuses the erase (the toggle the screens show as Prime required), 4 generates again from the last request, 5 applies and leaves the tool, 9 starts
 * the guided tour unless it was completed, 10 makes the eraser and then marks the input ready.
 */
class EraseTasks(@JvmField val owner: EraseViewModel, completion: gl1?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = owner
        when (kind) {
            1 -> if ((vm.eraser.value as EraseApi).reset()) {
                vm.undoCountFlow.value = 0
                vm.redoCountFlow.value = 0
                vm.erasedFlow.value = false
                vm.resultShownFlow.value = false
                vm.processingState.value = StyleReset
            }
            3 -> vm.toggleFlow.value = !vm.canErase()
            4 -> vm.regenerate()
            5 -> {
                vm.trackErrorAnalytics("apply")
                vm.bind(vm, NavigationRequest(null))
            }
            9 -> if (!(StoreValueFlow(vm.preferences.context.settingsDataStore.data, vm.preferences, 7).first() as Boolean)) {
                vm.tourStepFlow.value = 0
            }
            10 -> {
                vm.eraser.value
                vm.inputReadyFlow.value = true
            }
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}

/**
 * Keeps the selected mode usable: when the connection leaves the generative erase unavailable while
 * it is selected, the classic erase is selected and the screen says only it works offline.
 */
class EraseCollector(@JvmField val owner: EraseViewModel, completion: gl1?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.unavailableModes.collect { unavailable ->
            val selected = owner.selectedModeFlow.value
            if ((unavailable as Set<*>).contains(selected) && EraseMode.CLASSIC in owner.availableModesFlow.value) {
                owner.selectedModeFlow.value = EraseMode.CLASSIC
                owner.showEraseError(EraseErrorType.CLASSIC_ERASE_ONLY_OFFLINE)
            }
        }
    }
}

/**
 * The classic erase of a [width] by [height] mask (the view model calls them its undo index and stroke
 * count): the engine erases the area; on success the erase can be undone and its result is shown,
 * else the erase stops and the error is shown.
 */
class ClassicEraseTask(
    @JvmField val owner: EraseViewModel,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val bytes: ByteArray,
    completion: gl1?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = owner.runCounted { ByteUploadCoroutine(owner, width, height, bytes).run() } as GenEraseError
        if (status == GenEraseError.ERASE_STATUS_OK) {
            owner.undoCountFlow.value = owner.undoCountFlow.value + 1
            owner.processingState.value = EditModeState(EraseMode.CLASSIC)
        } else {
            owner.cancelPending()
            owner.showGenError(status)
        }
    }
}

/** Redo (kind 0) or undo (kind 1) of an erase, counted as [CounterUpdateAction] does; [onDone] runs on success. */
class HistoryTasks(
    @JvmField val owner: EraseViewModel,
    @JvmField val onDone: Function0<*>,
    completion: gl1?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CounterUpdateAction(kind, owner) { onDone.invoke() }.run()
    }
}

/** The engine's redo (kind 6) or undo (kind 7) of an erase: whether it changed the photo. */
class EraseBackgroundTask(@JvmField val owner: EraseViewModel, completion: gl1?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = when (kind) {
        6 -> (owner.eraser.value as EraseApi).redo()
        7 -> (owner.eraser.value as EraseApi).undo()
        else -> throw IllegalStateException("No task of kind $kind")
    }
}

/** Shows a value on the erase screen for a while, by kind: 22 an [EraseErrorType]. */
class ValueTasks(
    @JvmField val owner: EraseViewModel,
    @JvmField val value: Any?,
    completion: gl1?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> {
                owner.errorFlow.value = value
                delay(ERASE_ERROR_SHOWN_MS)
                owner.errorFlow.value = null
            }
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}

/**
 * The generative erase's coroutines, as lowered code hands them on (invoked with a scope and a
 * continuation), by kind: 19 runs the suspend function [p0] with the view model's ([p1]) eraser and
 * gives its result; 21 shows the error [p1] on the view model's ([p0]) screen for a while.
 */
class by0(@JvmField val p0: Any?, @JvmField val p1: Any?, completion: gl1?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? = when (kind) {
        19 -> (p0 as suspend (Any?) -> Any?).invoke((p1 as EraseViewModel).eraser.value)
        21 -> {
            val owner = p0 as EraseViewModel
            owner.resultFlow.value = p1 as GenEraseError?
            delay(ERASE_ERROR_SHOWN_MS)
            owner.resultFlow.value = null
            Unit
        }
        else -> throw IllegalStateException("No task of kind $kind")
    }
}
