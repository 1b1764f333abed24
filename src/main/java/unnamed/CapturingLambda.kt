package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

/**
 * Effect bodies that keep a listener on a view while they are in the composition. [kind] 29:
 * [view] is an activity's decor view, and a [WindowSizeListener] writes its size into [state] on
 * each layout until the effect is disposed.
 */
class CapturingLambda(
    @JvmField val view: View,
    @JvmField val holder: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            29 -> {
                val listener = WindowSizeListener(holder as ActivityHolder, state as MutableValueState)
                view.addOnLayoutChangeListener(listener)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        view.removeOnLayoutChangeListener(listener)
                    }
                }
            }
            else -> throw IllegalArgumentException("No effect of kind $kind")
        }
    }
}
