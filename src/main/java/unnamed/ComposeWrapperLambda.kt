/*
 * Recomposition body that calls EdgeStretchCalc.render again with the value, callbacks, config,
 * label and content it captured, using the composer passed as the first argument. The second
 * argument is cast but ignored. The changed mask is the captured one with bit 0 set, and
 * defaultFlags passes through unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposeWrapperLambda(
    @JvmField val value: Any?,
    @JvmField val modifier: Modifier,
    @JvmField val onValueChange: (Any?) -> Unit,
    @JvmField val config: ContentConfig,
    @JvmField val label: String,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val content: CompositionCache,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        EdgeStretchCalc.render(value, modifier, onValueChange, config, label, onAction, content, composer, flags, defaultFlags)
        return Unit
    }
}
