package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import kotlin.math.roundToInt

/*
 * The names PrimeAssetDownloadContent draws a prime pack's download status by: the pack's shown
 * states (ResultMappingLambda kind 3 maps the pack statuses to them) and the pieces it draws.
 */

/** A prime pack's shown download state. */
typealias AssetDownloadState = PackState

/** The download is queued and has not moved yet. */
typealias DownloadQueued = EmptyRangeResult

/** There is no (validated) connection, so the download cannot go on. */
typealias WaitingForConnection = ActiveResult

/** Nothing is left to fetch; the pack is being set up. */
typealias AlmostReady = ProgressState

/** The download failed after reaching its percent. */
typealias DownloadStopped = IndexResult

/** The scope AnimatedContent draws each of its states in. */
typealias TransitionContentScope = AnimatedContentScope

/** What AnimatedContent draws for each [AssetDownloadState] it shows. */
interface AnimatedStateContent {
    @Composable
    fun invoke(scope: TransitionContentScope, state: AssetDownloadState)
}

/** A small progress wheel beside [text]. */
@Composable
fun LoadingIndicator(text: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        Text(text)
    }
}

/** A button labelled [text], filled with [backgroundColor] inside a [borderColor] border. */
@Composable
fun ActionTextButton(text: String, backgroundColor: Long, borderColor: Long, modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color(backgroundColor.toULong())),
        border = BorderStroke(1.dp, Color(borderColor.toULong())),
    ) {
        Text(text)
    }
}

/** The percentage of [progress] (0 to 1) beside [label], over a progress bar. */
@Composable
fun PercentProgressRow(progress: Float, label: String) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(R.string.prime_assets_progress_badge, (progress * 100).roundToInt()))
            Text(label)
        }
        ProgressBar(progress, AppTheme.current.colors.accent)
    }
}

/** A bar filled to [progress] (0 to 1) in [color]. */
@Composable
fun ProgressBar(progress: Float, color: Long) {
    LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth(), color = Color(color.toULong()))
}

/** The colour of a secondary button's fill: the theme's layer variant. */
val ThemeColors.surfaceVariant: Long
    get() = layerVariant

/** The theme's progress colours (its progress) under the name the download status reads them by. */
val ThemeColors.progressColors: ProgressColors
    get() = progress

/** A progress bar's fill: the progress colour. */
val ProgressColors.primaryContainer: Long
    get() = color
