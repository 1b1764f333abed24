package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform

/*
 * The flow steps the filter service builds its availability flow from: the purchase state switched
 * to the licence flag, passed through the filter-flag step, equal values dropped.
 */

/** [upstream] without consecutive repeats. */
fun <T> distinctFlow(upstream: Flow<T>): Flow<T> = upstream.distinctUntilChanged()

/** The values of [upstream] mapped as [kind] says. 11: payment data to the Prime licence flag. */
class SwitchFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    // Filters need both flags, as FilterService.isLicensed checks them.
                    11 -> (value as UserPaymentData).let { it.isPremium && it.isPrime }
                    else -> throw IllegalStateException("No mapping of kind $kind")
                },
            )
        }
    }
}

/** [upstream] with each value handed to [step], which emits what follows from it. */
class TransformFlow(
    private val upstream: Flow<Any?>,
    private val step: FilterFlagLambda,
) : Flow<Any?> {
    /** [upstream] with each value turned by the step of [kind]. */
    constructor(upstream: Flow<Any?>, kind: Int) : this(upstream, FilterFlagLambda(kind, 2, null))

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.transform<Any?, Any?> { value -> step.invoke(this, value) }.collect(collector)
    }
}

/**
 * A transform step chosen by [kind]. 2: the filter flag, passed on as a Boolean; 9: a detection
 * as its [DetectionState]. [arity] and
 * [completion] are the lowered lambda's bookkeeping and take no part.
 */
class FilterFlagLambda(private val kind: Int, private val arity: Int, private val completion: Any?) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            2 -> collector.emit(value as Boolean)
            // A detection (null while the engine looks, then whether found) as its state.
            9 -> collector.emit(
                when (value as Boolean?) {
                    null -> DetectionState.DETECTING
                    true -> DetectionState.DETECTED
                    false -> DetectionState.NOT_DETECTED
                },
            )
            else -> throw IllegalStateException("No step of kind $kind")
        }
    }
}
