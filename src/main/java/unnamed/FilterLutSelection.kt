package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * A filter card picked (its select action, SuspendTask kind 29): the engine's LUT takes the card's
 * file and the filter's intensity.
 */

/**
 * The engine's LUT effect takes [item]'s file as its texture and the intensity a newly applied
 * filter starts at ([FilterViewModel.targetIntensity]); the photo is updated, and the list reads
 * its selection back from the engine. The edit history records it as a Filter step: the engine's
 * states before and after.
 */
@JvmName("applyLutSuspending")
suspend fun FilterViewModel.applyLut(item: CandidateItem) {
    val repository = lutRepository.instance as LutFilterRepository
    val before = repository.nativeLibProvider.captureState(null)
    repository.setTexturePath(item.path)
    repository.setFilterAmount(targetIntensity, true)
    history.apply(EditorAction(repository.nativeLibProvider.captureState(null), before, this))
}

/** [applyLut] as a lowered coroutine calls it; COROUTINE_SUSPENDED when it suspends. */
@Suppress("UNCHECKED_CAST")
fun FilterViewModel.applyLut(item: CandidateItem, continuation: Continuation<*>): Any? =
    (suspend { applyLut(item) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
