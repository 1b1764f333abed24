package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

/**
 * The lifecycle observers of the start/stop and resume/pause effects: on the entering event the
 * effect block runs in its scope and its result is kept in the given ref; on the leaving event
 * the kept result's stop (pause) part runs.
 */
object LifecycleEffectObservers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun j(
        scope: LifecycleStartStopEffectScope,
        result: Ref.ObjectRef<*>,
        effects: Function1<*, *>,
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        val kept = result as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
        when (event) {
            Lifecycle.Event.ON_START ->
                kept.element = (effects as (LifecycleStartStopEffectScope) -> LifecycleStopOrDisposeEffectResult)(scope)
            Lifecycle.Event.ON_STOP -> kept.element?.runStopOrDisposeEffect()
            else -> {}
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun r(
        scope: LifecycleResumePauseEffectScope,
        result: Ref.ObjectRef<*>,
        effects: Function1<*, *>,
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        val kept = result as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>
        when (event) {
            Lifecycle.Event.ON_RESUME ->
                kept.element = (effects as (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult)(scope)
            Lifecycle.Event.ON_PAUSE -> kept.element?.runPauseOrOnDisposeEffect()
            else -> {}
        }
    }
}
