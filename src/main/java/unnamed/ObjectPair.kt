package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What a disposable effect undoes when it leaves the composition, by [kind]: 1 takes observer
 * [second] off host [first] (the host stays active while others remain), 2 drops key [second]
 * from holder [first]'s active keys, 3 removes lifecycle observer [second] from owner [first].
 */
class ObjectPair(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> {
                val host = first as ObserverHost
                host.registrations.remove(second)
                host.active.value = !host.registrations.isEmpty()
            }
            2 -> (first as ScopedHolder).activeKeys.remove(second)
            else -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}
