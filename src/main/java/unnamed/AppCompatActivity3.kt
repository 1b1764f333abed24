package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/**
 * The download status of a catalog's asset pack as its panel shows it
 * (PackViewModelKt.rememberPackState): the pack's [asset] state, [onRetry] that starts the
 * download and [onClose] that retries a stopped one. The field names are the ones the preset
 * panel reads them by.
 */
class AppCompatActivity3(
    @JvmField val asset: Any?,
    @JvmField val onRetry: Function0<*>,
    @JvmField val onClose: Function0<*>,
)

/** The state of a catalog's asset pack download. */
interface PrimeAsset {
    /** How far the download is, 0 to 100, or null while it has not started. */
    val percent: Int?

    /** Whether the download stopped before it finished. */
    val stopped: Boolean
}

/** The asset pack status of the catalog panels. */
object PrimeStatusViews {
    /**
     * The status of the [kind] catalog's asset pack in place of its list: before the download a
     * title and a "Download now" button ([onDownload]); while it runs a title, the percentage and
     * a progress bar; when it stopped, the stopped notice and a retry button ([onRetry]).
     */
    @JvmStatic
    @Composable
    fun PrimeAssetsStatus(asset: PrimeAsset, kind: FilterKind, onDownload: () -> Unit, onRetry: () -> Unit, modifier: Modifier) {
        Column(
            modifier.fillMaxWidth().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val percent = asset.percent
            val title = when {
                asset.stopped -> R.string.prime_assets_download_stopped
                percent == null -> when (kind) {
                    FilterKind.SKY -> R.string.prime_assets_download_skies_title
                    FilterKind.FILTER -> R.string.prime_assets_download_filters_title
                    FilterKind.PRESET -> R.string.prime_assets_download_presets_title
                }
                else -> when (kind) {
                    FilterKind.SKY -> R.string.prime_assets_downloading_skies_title
                    FilterKind.FILTER -> R.string.prime_assets_downloading_filters_title
                    FilterKind.PRESET -> R.string.prime_assets_downloading_presets_title
                }
            }
            Text(stringResource(title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            when {
                asset.stopped -> TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
                percent == null -> TextButton(onClick = onDownload) { Text(stringResource(R.string.prime_assets_download_now)) }
                else -> {
                    Text(stringResource(R.string.prime_assets_progress_badge, percent), style = MaterialTheme.typography.labelLarge)
                    LinearProgressIndicator(progress = { percent / 100f }, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}
