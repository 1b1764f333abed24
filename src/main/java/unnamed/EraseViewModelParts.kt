package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The erase view model's coroutine bodies (its lowered suspend lambdas, by kind) and its functions
 * of one argument; its states, errors and flows are in EraseStates.kt.
 */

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

/**
 * The erase view model's own coroutines, by kind: 1 resets the photo's erases, 3 reads whether the
 * user's plan refuses the erase (the toggle the screens show as Prime required), 4 generates again from the last request, 5 puts the erases still in the photo into the edit history (one
 * [EraseSessionStep]) and leaves the tool, 9 starts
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
                if (vm.undoCountFlow.value > 0) {
                    vm.suspendFlow.apply(EraseSessionStep(EraseTool(vm), vm.undoCountFlow.value))
                }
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
 * An applied erase session as one step of the edit history: the engine keeps each of its [count] erases apart, and
 * [step] takes back (or makes again) one of them at a time.
 */
class EraseSessionStep(private val step: EraseTool, private val count: Int) : EditorTool by step {
    override suspend fun undo() = repeat(count) { step.undo() }

    override suspend fun redo() = repeat(count) { step.redo() }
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
 * count): the engine erases the area; on success the erase can be undone and the screen is ready for the next
 * stroke (the photo shows the result), else the erase stops and the error is shown.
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
            owner.processingState.value = NotProcessing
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

/** The engine's redo (kind 6) or undo (kind 7) of an erase (CoroutineInvoker's): whether it changed the photo. */
class EraseBackgroundTask(@JvmField val owner: EraseViewModel, completion: gl1?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = when (kind) {
        6, 7 -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> CoroutineInvoker(owner, c, if (kind == 6) 0 else 1).invoke(c) } as Boolean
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
