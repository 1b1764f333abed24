package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The presets screen's list of preset packs, as MiscHelpers.PresetScreen shows it; see PanelContent.PresetPackScreen. */
object PresetList {
    /** The packs of [viewModel]; [isSmall] lays them out for a small window. */
    @JvmStatic
    fun render(modifier: Modifier?, viewModel: PresetViewModel?, isSmall: Boolean, composer: Composer, changed: Int, defaults: Int) {
        PanelContent.PresetPackScreen(modifier, viewModel, isSmall, composer, changed, defaults)
    }
}
