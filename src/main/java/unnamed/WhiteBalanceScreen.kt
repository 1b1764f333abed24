package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The white balance panel (TemperatureTintControls.TemperatureTintPanel) under the name its restart block calls it by. */
object SettingsScreenKt2 {
    @JvmStatic
    fun Content(viewModel: SettingsViewModel, composer: Composer, changed: Int) {
        TemperatureTintControls.TemperatureTintPanel(Modifier, viewModel, composer, changed)
    }
}
