package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/*
 * The app theme and small composable helpers under the short names ComposeParcelUtils's buttons
 * and cards use, and the restart lambdas of those composables.
 */

/* The theme under its short names (us1, and the letters of its colours and type styles): see ThemeSupport.kt. */

/**
 * [modifier] clipped to [shape] and clickable with a ripple: [onClick] runs on a click while
 * [enabled]. Set bits of mask leave an argument at its default (bit 2: enabled).
 */
@Suppress("UNUSED_PARAMETER")
fun kj.C(
    modifier: Modifier,
    shape: Shape,
    enabled: Boolean,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
    mask: Int,
): Modifier = modifier.clip(shape).clickable(null, ripple(), if (mask and 4 != 0) true else enabled, null, null) {
    onClick.invoke()
}

/** Runs ComposeParcelUtils.PrimaryButton again with the same arguments when its scope recomposes. */
class n86(
    @JvmField val modifier: Modifier?,
    @JvmField val text: String,
    @JvmField val enabled: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val onClick: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeParcelUtils.PrimaryButton(
            modifier, text, enabled, compact, onClick, composer, ComposeChangedFlags.updateChangedFlags(changed or 1), defaults,
        )
    }
}
