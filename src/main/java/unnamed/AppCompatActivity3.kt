package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
}

/** The asset pack status of the catalog panels. */
object PrimeStatusViews {
    /**
     * The status of the [kind] catalog's asset pack in place of its list (PrimeAssetDownloadContent,
     * animated from state to state): [onDownload] starts a download waiting for Wi-Fi, [onRetry]
     * retries a stopped one; the progress bar moves smoothly to the pack's percent.
     */
    @JvmStatic
    @Composable
    fun PrimeAssetsStatus(asset: PrimeAsset, kind: FilterKind, onDownload: () -> Unit, onRetry: () -> Unit, modifier: Modifier) {
        val progress = animateFloatAsState((asset.percent ?: 0) / 100f)
        val content = PrimeAssetDownloadContent(kind, AppTheme.current.colors, onDownload, onRetry, progress)
        AnimatedContent(asset as AssetDownloadState, modifier, contentKey = { it::class }) { content.invoke(this, it) }
    }
}
