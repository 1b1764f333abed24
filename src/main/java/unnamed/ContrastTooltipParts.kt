package unnamed

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * What ContrastTooltip's tooltip ("Contrast") anchors: the contrast slider over 0..1 at [value], which
 * [onValueChange] moves; let go, [onValueChangeFinished] gets the value last set ([current]) and
 * [onDragEnd] runs. [onReset] (the contrast's reset), [offset], [scope] and [background] are captures
 * the tooltip hands whose use no file shows (what asks for the reset, an overshoot animation, a colour).
 */
class ContrastTooltipLambda(
    @JvmField val modifier: Modifier,
    @JvmField val onReset: Function0<*>,
    @JvmField val offset: Animatable2,
    @JvmField val scope: CoroutineScope,
    @JvmField val onDragEnd: Function0<*>,
    @JvmField val current: MutableState<*>,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val onValueChangeFinished: Function1<*, *>,
    @JvmField val value: Float,
    @JvmField val enabled: Boolean,
    @JvmField val background: Long,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        Slider(
            value = value,
            onValueChange = { (onValueChange as (Any?) -> Any?).invoke(it) },
            modifier = modifier,
            enabled = enabled,
            onValueChangeFinished = {
                (onValueChangeFinished as (Any?) -> Any?).invoke(current.value)
                (onDragEnd as () -> Any?).invoke()
            },
        )
    }
}

/** ContrastTooltip's restart block: composes it again with the same arguments. */
class ContrastTooltipBlock(
    @JvmField val modifier: Modifier,
    @JvmField val value: Float,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val onReset: Function0<*>,
    @JvmField val onDragEnd: Function0<*>,
    @JvmField val onValueChangeFinished: Function1<*, *>,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        ContrastTooltipKt.`ContrastTooltip$SWC`(modifier, value, onValueChange, onReset, onDragEnd, onValueChangeFinished, enabled, composer as Composer, changed or 1)
}
