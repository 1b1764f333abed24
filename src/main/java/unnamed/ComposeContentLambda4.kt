/*
 * Deferred recomposition body that calls one of two composables again with the arguments it
 * captured. switchIndex picks the target: 0 calls renderDefault, and every other value calls
 * renderAlternate. The composer comes from the first argument. The second argument is cast but
 * never used, so the changed mask always comes from the captured field.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposeContentLambda4(
    @JvmField val enabled: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val shape: Dimension,
    @JvmField val colors: Position,
    @JvmField val label: String,
    @JvmField val content: CompositionCache,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val switchIndex: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (switchIndex) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Bit 0 of the captured changed mask is forced on before the mask is passed on, so
                // every call from here carries that bit.
                val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
                ComposeAnimationUtils.renderDefault(enabled, modifier, shape, colors, label, content, composer, flags, defaultFlags)
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
                ComposeAnimationUtils.renderAlternate(enabled, modifier, shape, colors, label, content, composer, flags, defaultFlags)
            }
        }
        return Unit
    }
}
