package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/** Small number helpers of the screens. */
object LuminarUiUtils {
    /**
     * The modifier with a layout callback: [callback] is given the node's layout coordinates
     * each time they change (Compose's onGloballyPositioned).
     */
    @JvmStatic
    fun withCallbackModifier(
        modifier: androidx.compose.ui.Modifier,
        callback: (androidx.compose.ui.layout.LayoutCoordinates) -> Unit,
    ): androidx.compose.ui.Modifier =
        modifier.onGloballyPositioned(callback)

    /** Bytes in whole megabytes (10^6 bytes), rounded up: 1 byte is 1 MB, 0 bytes 0 MB. */
    @JvmStatic
    fun nanosToMillisCeil(value: Long): Int = value.nanosToMillisCeil()

    /** The catalog header's selection button: "Select", or while [selected] (selecting) "Cancel"; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun SelectButton(selected: Boolean, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(if (selected) stringResource(R.string.cancel) else "Select") }
    }

    /** The catalog header's logo in [modifier]; a tap runs [onClick]. [changed] is the lowered call's flags. */
    @JvmStatic
    fun LoaderOverlay(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
        val body: @Composable () -> Unit = {
            Image(painterResource(R.drawable.ic_logo), null, modifier.size(32.dp).clickable(onClick = onClick))
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** The cloud's state (a cloud mark) in [modifier] (the header's clickable surface); [selected] marks it. */
    @JvmStatic
    @Composable
    fun CloudStatusTooltip(status: SubscriptionStatus2?, modifier: Modifier, selected: Boolean) {
        Text("\u2601", modifier.padding(8.dp), fontWeight = if (selected) FontWeight.Bold else null)
    }
}

/** This count of bytes in whole megabytes (10^6 bytes), rounded up. */
fun Long.nanosToMillisCeil(): Int = ((this + 999_999L) / 1_000_000L).toInt()

/** Number helpers of the asset screens. */
object UiNumberUtils {
    /** [value] kept within [min]..[max]. */
    @JvmStatic
    fun coerceInInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
