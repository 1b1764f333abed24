package unnamed

import androidx.compose.ui.unit.round
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.isActive

/*
 * The parts CoroutineFlowWrapper hands its kinds to: the combine driver and its array factories
 * and transforms, the retry catcher, the mapping collector and the name matcher.
 */

/** What the settings-switch collector reads a preference key from (kind 2 of the wrapper). */
typealias SwitchedSource = EventPayload2

/** A class whose values alone pass the instance filter (kind 5 of the wrapper). */
typealias SerialScope = KClass<*>

/** The transform of a four-flow combine: a lowered suspend function of the four latest values. */
typealias FlowOperator = suspend (Any?, Any?, Any?, Any?) -> Any?

/** A boolean preference flag stored under [key]. */
class SessionKey(@JvmField val key: Preferences.Key<Boolean>)

/**
 * A function of three values plus one more argument: a composable lambda (the last two being the
 * composer and its flags) or a lowered suspend function of three values (the last being its
 * continuation). The three-value suspend form calls the latter.
 */
interface KeyProvider2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(first, second, third, continuation) }
}

/** Calls a lowered suspend function of one value. */
@Suppress("UNCHECKED_CAST")
private suspend fun callLowered(function: Any?, value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        (function as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, continuation)
    }

object ThumbnailRefresher {
    /** A packed Offset (two floats) rounded to a packed IntOffset, each axis to the nearest pixel. */
    @JvmStatic
    fun toIntOffset(offset: Long): Long =
        androidx.compose.ui.geometry.Offset(offset).round().packedValue

    /** [modifier] with a graphics layer that [callback] sets up on each draw. */
    @JvmStatic
    fun withBlock(modifier: androidx.compose.ui.Modifier, callback: BlockCallback): androidx.compose.ui.Modifier =
        modifier.then(BlockElement(callback))

    /**
     * Collects all [flows] at once and, each time any of them emits once all have emitted, runs
     * [transform] on the latest values. [arrayFactory] gives a fresh array the values are copied
     * into before the transform gets them; when it gives null, the transform gets the values as
     * combined.
     */
    @JvmStatic
    suspend fun combineFlows(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        flows: Array<out Flow<Any?>>,
    ) {
        combineTransform<Any?, Any?>(*flows) { values ->
            val results = arrayFactory()
            if (results == null) {
                transform(this, values)
            } else {
                values.copyInto(results)
                transform(this, results)
            }
        }.collect(collector)
    }
}

/** The array factories of the combine kinds; [kind] 0 gives an array sized for [flows]. */
class ArrayFlowCollector(val flows: Array<out Flow<Any?>>, val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = when (kind) {
        0 -> arrayOfNulls(flows.size)
        else -> throw IllegalArgumentException("No array factory of kind $kind")
    }
}

object CombineDefaults {
    /** Hands the transform the combined values themselves: no copy is made. */
    @JvmField
    val arrayFactory: () -> Array<Any?>? = { null }
}

/**
 * The transform of an array combine ([kind] 1): [operator] is a lowered suspend function of the
 * array of latest values, and its result is emitted.
 */
class ErrorHandler(val kind: Int, val completion: Continuation<Any?>?, val operator: Any?) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            1 -> collector.emit(callLowered(operator, values))
            else -> throw IllegalArgumentException("No combine transform of kind $kind")
        }
    }
}

/**
 * The transform of a fixed-arity combine: [kind] 1 hands three values to a [KeyProvider2], kind 2
 * two values (the second a flag) to a [CombineTransform], kind 3 four values to a [FlowOperator];
 * the result is emitted.
 */
@Suppress("UNCHECKED_CAST")
class CombineCollector(val completion: Continuation<Any?>?, val operator: Any?, val kind: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val result = when (kind) {
            1 -> (operator as KeyProvider2).invoke(values[0], values[1], values[2])
            2 -> (operator as CombineTransform).invoke(values[0], values[1] as Boolean)
            3 -> (operator as FlowOperator).invoke(values[0], values[1], values[2], values[3])
            else -> throw IllegalArgumentException("No combine transform of kind $kind")
        }
        collector.emit(result)
    }
}

object UpstreamCatcher {
    /**
     * Collects [flow] into [collector] and returns the failure of the upstream, or null when it
     * completed. A failure thrown by the collector itself, or the cancellation of this coroutine,
     * is rethrown instead.
     */
    @JvmStatic
    suspend fun collectCatching(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            flow.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === fromDownstream || coroutineContext[Job]?.isActive == false) {
                throw e
            }
            return e
        }
        return null
    }
}

/**
 * Hands each value on after [kind] 2's conversion: [convert] is a lowered suspend function of the
 * value, and its result is emitted.
 */
class ConvertingCollector(
    val collector: FlowCollector<Any?>,
    val convert: Function2<Any?, Continuation<Any?>, Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> collector.emit(callLowered(convert, value))
            else -> throw IllegalArgumentException("No conversion of kind $kind")
        }
    }
}

/**
 * Emits, from each list of catalog entries, the entry whose name is [name]; a list without one
 * emits nothing.
 */
class StringCollector(val collector: FlowCollector<Any?>, val name: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val match = (value as List<*>).firstOrNull { (it as NamedValue2).name == name }
        if (match != null) {
            collector.emit(match)
        }
    }
}
