package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.R

/*
 * The parts of the catalog header's row (SettingsRowContent) that no other file shows: the account features in force,
 * the My plan button, the Spaces and Settings buttons.
 */

/** The account features in force (AccountSettings: account and subscription available). */
object AccountSettingsLocal {
    @JvmField
    val local = staticCompositionLocalOf { AccountSettings() }
}

/**
 * The header's My plan button, shown while [visible]; [selected] marks it; a tap runs [onClick]. The row calls it with
 * its flags marking the arguments static, so it never skips: a change of [visible] shows it.
 */
object ProToggle {
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun render(visible: Boolean, selected: Boolean, onClick: () -> Unit) {
        if (visible) TextButton(onClick = onClick, enabled = !selected) { Text("Pro") }
    }
}

/** Argument checks of inlined library code. */
object InlineChecks {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The header's Spaces button in [modifier]: the Spaces screen (the portfolio, CatalogEffectsContinuation 15). */
class SpacesTooltipContent(
    @JvmField val modifier: Modifier,
    @JvmField val viewModel: CloudSyncViewModel,
    @JvmField val sizeBytes: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = headerButton(R.string.spaces, modifier, viewModel, 15, composer, changed)
}

/** The header's Settings button in [modifier]: a tap shows the settings (CatalogEffectsContinuation 18). */
class SettingsTooltipContent(
    @JvmField val modifier: Modifier,
    @JvmField val viewModel: CloudSyncViewModel,
    @JvmField val sizeBytes: Long,
    @JvmField val summary: State<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = headerButton(R.string.settings, modifier, viewModel, 18, composer, changed)
}

/** A header button labelled [label] in [modifier]; a tap runs [viewModel]'s CatalogEffectsContinuation of [kind]. */
private fun headerButton(label: Int, modifier: Modifier, viewModel: CloudSyncViewModel, kind: Int, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        TextButton(onClick = {
            CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, null, null, CatalogEffectsContinuation(viewModel, null, kind), 3)
        }, modifier = modifier) { Text(stringResource(label)) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
