package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotra.luminar.R

/** The erase modes' label: the generative mode has its tab name, the classic mode is plain "erase". */
internal fun eraseModeLabel(mode: Any?): Int =
    if (mode == StyleMode.GEN) R.string.erase_tab_gen_erase else R.string.erase

/** The erase screen's mode tabs. */
object ModeSelectors {
    /**
     * One tab per mode of [options], the [selected] one filled with the accent colour. A tab calls
     * [onModeChange] with its mode when [enabled]; modes in [unavailableModes] are dimmed (the view
     * model answers their choice with an error). Each tab's bounds go to [registerTourTarget] (mode,
     * bounds in the root), so the guided tour can point at it.
     */
    @JvmStatic
    fun ModeSelector(
        options: List<*>,
        selected: Any?,
        enabled: Boolean,
        onModeChange: Function1<Any?, Any?>,
        modifier: Modifier?,
        unavailableModes: Set<*>,
        registerTourTarget: Function2<Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        composeWith(composer, -1270512310) {
            val colors = AppTheme.current.colors
            Row(
                modifier = (modifier ?: Modifier).background(Color(colors.layer.toULong()), RoundedCornerShape(20.dp))
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (option in options) {
                    val isSelected = option == selected
                    Text(
                        text = stringResource(eraseModeLabel(option)),
                        color = Color((if (isSelected) colors.background else colors.textPrimary).toULong()),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .onGloballyPositioned { registerTourTarget.invoke(option, it.boundsInRoot()) }
                            .alpha(if (option in unavailableModes) 0.4f else 1f)
                            .background(
                                if (isSelected) Color(colors.accent.toULong()) else Color.Transparent,
                                RoundedCornerShape(16.dp),
                            )
                            .clickable(enabled = enabled && !isSelected) { onModeChange.invoke(option) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
        }
    }

    /** One mode's tab alone (see ModeTab): [selected] filled with the accent colour, a tap calls [onClick] with [mode]. */
    @JvmStatic
    fun ModeItem(mode: StyleMode, selected: Boolean, modifier: Modifier?, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        ModeTab.Content(mode, selected, modifier, onClick, composer)

    /** Every mode's tab, one under another, [selected] filled; a tap calls [onSelect] with its mode. */
    @JvmStatic
    fun ModeSelectorColumn(selected: StyleMode, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        composeWith(composer, 1460236829) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                for (mode in StyleMode.entries) {
                    ModeTab.Content(mode, mode == selected, null, onSelect, currentComposer)
                }
            }
        }
    }

    /** Every mode's tab side by side, [selected] filled; a tap calls [onSelect] with its mode. */
    @JvmStatic
    fun ModeSelectorRow(selected: StyleMode, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        composeWith(composer, -1093154403) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                for (mode in StyleMode.entries) {
                    ModeTab.Content(mode, mode == selected, null, onSelect, currentComposer)
                }
            }
        }
    }

    /**
     * The [selected] mode's name; a tap opens a menu of every mode, and choosing one calls [onSelect]
     * with it and closes the menu.
     */
    @JvmStatic
    fun ModeSelectorMenu(selected: StyleMode, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        composeWith(composer, 702184917) {
            val expanded = remember { mutableStateOf(false) }
            val colors = AppTheme.current.colors
            Box {
                Text(
                    text = stringResource(eraseModeLabel(selected)),
                    color = Color(colors.textPrimary.toULong()),
                    fontSize = 14.sp,
                    modifier = Modifier.clickable { expanded.value = true }.padding(horizontal = 16.dp, vertical = 8.dp),
                )
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    for (mode in StyleMode.entries) {
                        DropdownMenuItem(
                            text = { Text(stringResource(eraseModeLabel(mode))) },
                            onClick = {
                                expanded.value = false
                                onSelect.invoke(mode)
                            },
                        )
                    }
                }
            }
        }
    }
}

/** The line under the mode tabs that names the mode in use. */
object ModeInfo {
    /**
     * The [mode]'s name, with "Prime" after it when [primeRequired] (the mode needs Prime and the
     * user has none). Bit 2 of [defaults] means [modifier] was left out.
     */
    @JvmStatic
    fun ModeCaption(mode: Any?, modifier: Modifier?, primeRequired: Boolean, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer, 1583021617) {
            val colors = AppTheme.current.colors
            val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
            Row(base, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(eraseModeLabel(mode)), color = Color(colors.textSecondary.toULong()), fontSize = 13.sp)
                if (primeRequired) {
                    Text(
                        "Prime",
                        color = Color(colors.background.toULong()),
                        fontSize = 11.sp,
                        modifier = Modifier.padding(start = 6.dp)
                            .background(Color(colors.accent.toULong()), RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp, vertical = 1.dp),
                    )
                }
            }
        }
    }
}
