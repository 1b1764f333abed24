package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The lifecycle owner's composition local (lifecycle-runtime-compose's LocalLifecycleOwner) by
 * the facade getter the lowered Kotlin calls, which Kotlin source cannot reach on the library's
 * file class.
 */
object LifecycleOwnerLocals {
    @JvmStatic
    fun getLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
