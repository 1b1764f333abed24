package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** An [observer] a composable added to a [lifecycle] while it is in the composition. */
class LifecycleBinding(@JvmField val lifecycle: Lifecycle, @JvmField val observer: LifecycleObserver) {
    /** Removes the observer from the lifecycle. */
    fun unbind() {
        lifecycle.removeObserver(observer)
    }
}

/** An [observer] a composable added to a [liveData] while it is in the composition. */
class ObserverBinding(@JvmField val liveData: LiveData<Any?>, @JvmField val observer: Observer<Any?>) {
    /** Removes the observer from the live data. */
    fun unbind() {
        liveData.removeObserver(observer)
    }
}
