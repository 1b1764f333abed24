package unnamed

import kotlin.coroutines.Continuation

/**
 * [ParameterStore.setParameters] for a lowered coroutine frame that hands its own [continuation]:
 * the entries are written and the suspension marker or the result comes back.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("setParametersFrame")
fun ParameterStore.setParameters(params: List<EffectParameter?>, continuation: Continuation<*>): Any? =
    CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { setParameters(params as List<EffectParameter>) }
