/*
 * Adapts one lifecycle observer to three behaviours chosen by id. Ids 0 and 1 cast their values to
 * a start/stop or a resume/pause effect scope, a reference holder and a function, and pass them
 * with the source and event to j or r. Any other id reads a host, a target state and a callback:
 * the callback is added to host.b when the owner reaches the state and removed when it leaves it,
 * and host.a.run() follows each change.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.LifecycleEffectObservers as LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

import java.io.Serializable

import kotlin.jvm.internal.Ref

class LifecycleEffectObserver(
    private val target: Any,
    private val extra: Serializable,
    private val action: Any,
    private val id: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(id) {
            0 -> LifecycleEffectKt.j(
                target as LifecycleStartStopEffectScope,
                extra as Ref.ObjectRef<*>,
                action as Function1<*, *>,
                source,
                event
            )
            1 -> LifecycleEffectKt.r(
                target as LifecycleResumePauseEffectScope,
                extra as Ref.ObjectRef<*>,
                action as Function1<*, *>,
                source,
                event
            )
            else -> {
                val host = target as bs5
                val state = extra as Lifecycle.State
                val callback = action as bt5
                val handler = host.a
                val observers = host.b

                // Branches are tested in order. For state STARTED, ON_START adds the callback and
                // ON_STOP removes it. For CREATED, downFrom gives ON_DESTROY, so destruction calls
                // host.b(callback) instead of the remove branch. upTo(INITIALIZED) is null and
                // never matches.
                when (event) {
                    Lifecycle.Event.upTo(state) -> {
                        observers.add(callback)
                        handler.run()
                    }
                    Lifecycle.Event.ON_DESTROY -> host.b(callback)
                    Lifecycle.Event.downFrom(state) -> {
                        observers.remove(callback)
                        handler.run()
                    }
                    else -> {}
                }
            }
        }
    }
}
