package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.android.material.motion.MotionUtils

/**
 * Helpers the screens call under one name: drawable resources as painters, motion values of the
 * theme (material's MotionUtils), and the window's fitting of system bars (WindowCompat).
 */
object KeyCodeMapper {
    /** The value [init] makes, remembered and saved with the screen's state (SaveableCalls.rememberSaveable). */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
        SaveableCalls.rememberSaveable(inputs, init, composer, changed)

    /** The key of the platform key code [keyCode], as its packed code (Compose's Key). */
    @JvmStatic
    fun fromKeyCode(keyCode: Int): Long = androidx.compose.ui.input.key.Key(keyCode).keyCode

    /** The painter of the drawable resource [id] (painterResource). */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): ImagePainter =
        ImagePainter(PainterResources.painterResource(id, composer, changed))

    /** The painter of the drawable resource [id] (painterResource). */
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): ImagePainter = painterResource(id, composer, changed)

    /** The theme's duration attribute [attr] in milliseconds, or [defaultValue] when unset. */
    @JvmStatic
    fun resolveInt(context: Context, attr: Int, defaultValue: Int): Int =
        MotionUtils.resolveThemeDuration(context, attr, defaultValue)

    /** The theme's easing attribute [attr] as an interpolator, or [defaultValue] when unset. */
    @JvmStatic
    fun resolveInterpolator(context: Context, attr: Int, defaultValue: TimeInterpolator): TimeInterpolator =
        MotionUtils.resolveThemeInterpolator(context, attr, defaultValue)

    /** Whether [window]'s content fits inside the system bars. */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

    /**
     * A row of [value]'s modes, the selected one highlighted; choosing one hands its index to
     * [onSelect].
     */
    @JvmStatic
    fun modeSelector(value: ModeValue, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1060416533)
        @Suppress("UNCHECKED_CAST")
        (ModeSelectorContent(value, onSelect) as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }

    /** The mode panel (StateDrivenContent's): the same row of modes as [modeSelector]. */
    @JvmStatic
    fun modePanel(value: ModeValue, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        modeSelector(value, onSelect, composer, changed)

    /** A tool's download button (PackPanelContent kind 4, while the tool still needs its download): a tap hands [tool] to [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun j(tool: ToolState, onClick: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.IconButton(onClick = { (onClick as Function1<Any?, Any?>)(tool) }) {
            androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(com.galrotra.luminar.R.drawable.catalog_cloud_download), tool.name)
        }
    }
}

/** The mode selector's row (see KeyCodeMapper.modeSelector). */
private fun ModeSelectorContent(value: ModeValue, onSelect: Function1<Any?, Unit>): @androidx.compose.runtime.Composable () -> Unit = {
    androidx.compose.foundation.layout.Row(
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
    ) {
        value.labels.forEachIndexed { index, label ->
            val selected = index == value.selected
            androidx.compose.material3.FilterChip(
                selected = selected,
                onClick = { onSelect.invoke(index) },
                label = { androidx.compose.material3.Text(label) },
            )
        }
    }
}
