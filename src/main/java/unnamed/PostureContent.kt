package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotra.luminar.R

/**
 * What ComposeAnimationUtils.deviceContent shows for each state it animates to ([kind] 1): the
 * Prime plan's state, activated or not. On a foldable half open on a table ([posture] Tabletop)
 * it keeps to the upper half, the half that stands up; elsewhere it is centred.
 */
class PostureContent(@JvmField val posture: DevicePosture, @JvmField val kind: Int) :
    (Any?, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, state: Any?, composer: Composer, changed: Int) {
        when (kind) {
            1 -> (planState as (ScreenState, Boolean, Composer, Int) -> Unit)
                .invoke(state as ScreenState, posture == DevicePosture.Tabletop, composer, 0)
            else -> throw IllegalArgumentException("No posture content of kind $kind")
        }
    }
}

/** The plan's state as a label, in the upper half when [upperHalf], else centred. */
private val planState: @Composable (ScreenState, Boolean) -> Unit = { state, upperHalf ->
    val area = if (upperHalf) Modifier.fillMaxWidth().fillMaxHeight(0.5f) else Modifier.fillMaxSize()
    Box(modifier = area, contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(
                if (state is Activated) R.string.prime_activated_label else R.string.prime_not_activated_label,
            ),
            color = appTheme().colors.text.primary,
            style = appTheme().typography.button,
        )
    }
}
