package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.MainScreen.CropScreen

/*
 * The blocks that recompose CropComposables' composables with the arguments they last ran with.
 */

/** Recomposes a crop composable of the view model; [kind] 0 is CropActionButtons, 5 TemplatesSection. */
class CropComposableRestart(
    private val viewModel: CropViewModel,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> CropActionButtons(viewModel, composer, flags)
            5 -> TemplatesSection(viewModel, composer, flags)
            else -> throw IllegalStateException("No crop composable of kind $kind")
        }
    }
}

/** CropActionButtons' name of [CropComposableRestart]. */
typealias CropActionButtonsRestart = CropComposableRestart

/** Recomposes CropTemplateCard with the resolved colours and modifier. */
class CropTemplateCardRestart(
    private val icon: c94,
    private val textRes: Int,
    private val onClick: Function0<Unit>,
    private val modifier: Modifier?,
    private val color: Long,
    private val contentColor: Long,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CropTemplateCard(icon, textRes, onClick, modifier, color, contentColor, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
    }
}

/**
 * Recomposes CropScreen ([kind] 6) of [screen] with the view model it resolved; the Int in the
 * second position is the changed flags.
 */
class CropScreenRestart(
    private val screen: CropScreen,
    private val changed: Int,
    @JvmField val kind: Int,
    private val viewModel: CropViewModel?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            6 -> CropScreen(screen, viewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("No crop screen of kind $kind")
        }
    }
}
