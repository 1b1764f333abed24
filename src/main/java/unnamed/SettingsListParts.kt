@file:JvmName("SettingsListParts")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/*
 * ComposeParcelUtils.SettingsList's parts: the view model whose switches it lists, each switch's
 * title and whether it can be changed, the row and the switch it shows for each, and its restart.
 */

/** A settings view model with switches (the list's model). */
typealias lf0 = SettingsToggleViewModel

/** A switch of the settings list. */
typealias z88 = SettingToggle

/** The switches of a settings list as one state value. */
typealias a98 = SettingsTogglesUIState

/** The switches, each with the flow of its state, as one state value. */
val SettingsToggleViewModel.f: StateFlow<SettingsTogglesUIState>
    get() = togglesState

/** The switches of the list state, each with the flow of its state. */
val SettingsTogglesUIState.a: Map<*, *>
    get() = toggles

/** Whether the switch can be changed now: a linked switch only while its parent is on. */
fun SettingToggle.a(): Flow<Boolean> = if (this is LinkedToggle) parentEnabled else flowOf(true)

/**
 * The title of the switch (a string resource).
 */
val SettingToggle.a: Int
    get() = when (this) {
        is LinkedToggle -> R.string.use_cellular_data
        PrimaryToggle -> R.string.sync_across_devices
        SoundToggle -> R.string.sounds
        else -> throw IllegalStateException("No title resource for the settings switch $this")
    }

/**
 * A row of a settings list: [title] (and [subtitle] under it, when given) at the start, [trailing]
 * at the end, a click on the row runs [onClick] (when given), and a divider under it when
 * [showDivider].
 */
@Composable
fun SettingsRow(
    title: String,
    subtitle: String?,
    onClick: (() -> Unit)?,
    showDivider: Boolean,
    trailing: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        val rowModifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()
        Row(rowModifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1.0f)) {
                Text(title)
                if (subtitle != null) Text(subtitle)
            }
            trailing()
        }
        if (showDivider) HorizontalDivider()
    }
}

/**
 * The switch of a settings row for the switch and state flow of [entry]: it shows the state, is
 * enabled while [enabled] holds true, and hands a flip to [model] (LambdaDispatcher3 kind 26); it is described by its title.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsToggleSwitch(entry: Map.Entry<*, *>, model: SettingsToggleViewModel, enabled: State<*>) {
    val toggle = entry.key as SettingToggle
    val title = stringResource(toggle.a)
    val checked by (entry.value as Flow<Boolean>).collectAsState(false)
    Switch(
        checked = checked,
        onCheckedChange = remember(model, entry) { LambdaDispatcher3(26, model, entry) } as (Boolean) -> Unit,
        enabled = enabled.value as Boolean,
        modifier = Modifier.semantics { contentDescription = title },
    )
}

/**
 * Restart lambdas, by kind: kind 26 runs ComposeParcelUtils.SettingsList again with the same
 * model, kind 16 PurchaseSuccessKt.PurchaseSuccessRoute with the same view model, kind 15
 * SpaceDialog with the same view model; kind 14 is the spaces dialog's close button. (The other kinds
 * restart screens that are not built yet.)
 */
class e06(
    @JvmField val target: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** A content lambda of [kind] over [target] (kind 14: the spaces dialog's close button). */
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            14 -> SpacesCloseButton(target as androidx.activity.OnBackPressedDispatcher?, composer)
            15 -> SpaceDialog(target as CoroutineScope2Holder?, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
            26 -> ComposeParcelUtils.SettingsList(
                target as SettingsToggleViewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
            )
            16 -> PurchaseSuccessKt.PurchaseSuccessRoute(
                target as SessionViewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
            )
            else -> throw IllegalStateException("e06: no restart of kind $kind")
        }
    }
}
