package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The blocks that recompose BoxContent.ModeTabs with the arguments they last ran with.
 */

/** Recomposes BoxContent.ModeTabs with the same arguments. */
class ModeTabsRestart(
    private val availableModes: List<*>,
    private val currentMode: StyleMode,
    private val isGenAvailable: Boolean,
    private val onModeChanged: Function1<*, *>,
    private val modifier: Modifier?,
    private val calculatingModes: Set<*>,
    private val infoIcon: Function2<*, *, *>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        BoxContent.ModeTabs(availableModes, currentMode, isGenAvailable, onModeChanged, modifier, calculatingModes, infoIcon, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes BoxContent.ModeTabs after a call that drew nothing (fewer than two modes). */
class ModeTabsEarlyRestart(
    private val availableModes: List<*>,
    private val currentMode: StyleMode,
    private val isGenAvailable: Boolean,
    private val onModeChanged: Function1<*, *>,
    private val calculatingModes: Set<*>,
    private val infoIcon: Function2<*, *, *>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        BoxContent.ModeTabs(availableModes, currentMode, isGenAvailable, onModeChanged, null, calculatingModes, infoIcon, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
