package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.galrotra.luminar.R

/** The white balance tool's (SettingsViewModel's) screen: the temperature and tint sliders. */
@Composable
fun WhiteBalanceScreen(viewModel: SettingsViewModel) {
    Column {
        val temperatureLabel = stringResource(R.string.temperature)
        ToolSliderRow(temperatureLabel, viewModel.temperatureValue.floatValue, true, {
            viewModel.setTemperature(temperatureLabel, it, false, false)
        })
        val tintLabel = stringResource(R.string.tint)
        ToolSliderRow(tintLabel, viewModel.tintValue.floatValue, true, {
            viewModel.setTint(tintLabel, it, false, false)
        })
    }
}

/** The white balance screen under the name its restart block calls it by. */
object SettingsScreenKt2 {
    @JvmStatic
    fun Content(viewModel: SettingsViewModel, composer: Composer, changed: Int) {
        composeScreen(composer, changed) { WhiteBalanceScreen(viewModel) }
    }
}
