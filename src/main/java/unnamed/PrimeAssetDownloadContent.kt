package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/**
 * The percentage comes from the separate progress state, not from the AssetDownloadState. Only the
 * title and the controls below it depend on the state.
 */
internal class PrimeAssetDownloadContent(
    private val assetType: FilterKind,
    private val style: ThemeColors,
    private val onDownloadNow: () -> Unit,
    private val onRetry: () -> Unit,
    private val progress: State<Float>,
) : AnimatedStateContent {

    @Composable
    override fun invoke(
        scope: TransitionContentScope,
        state: AssetDownloadState,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(
                    when (state) {
                        DownloadQueued -> R.string.prime_assets_download_queued

                        is DownloadStopped -> R.string.prime_assets_download_stopped
                        is AlmostReady -> R.string.prime_assets_almost_ready

                        // Ordinals of the asset type: skies, filters, presets.
                        is DownloadingState -> when (assetType.ordinal) {
                            0 -> R.string.prime_assets_downloading_skies_title
                            1 -> R.string.prime_assets_downloading_filters_title
                            2 -> R.string.prime_assets_downloading_presets_title
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // Both waiting states share the download titles, not the downloading ones.
                        // A FilterKind ordinal above 2, or any state not listed, throws during
                        // composition.
                        WaitingForWifi,
                        WaitingForConnection -> when (assetType.ordinal) {
                            0 -> R.string.prime_assets_download_skies_title
                            1 -> R.string.prime_assets_download_filters_title
                            2 -> R.string.prime_assets_download_presets_title
                            else -> throw NoWhenBranchMatchedException()
                        }

                        else -> throw NoWhenBranchMatchedException()
                    },
                ),
                color = Color(style.textColors.tertiary.toULong()),
                textAlign = TextAlign.Center,
                style = AppTheme.current.typography.title,
            )

            Spacer(Modifier.height(12.dp))

            // This covers the same states as the title's when, so a new state needs a branch in
            // both places or it throws.
            when (state) {
                DownloadQueued -> {
                    LoadingIndicator(
                        text = stringResource(R.string.prime_assets_waiting_for_pack),
                    )
                }

                WaitingForConnection -> {
                    LoadingIndicator(
                        text = stringResource(R.string.prime_assets_waiting_for_connection),
                    )
                }

                // Only the Wi-Fi wait offers a way to start at once, through onDownloadNow.
                WaitingForWifi -> {
                    LoadingIndicator(text = stringResource(R.string.waiting_for_wifi))
                    Spacer(Modifier.height(16.dp))
                    ActionTextButton(
                        text = stringResource(R.string.prime_assets_download_now),
                        backgroundColor = style.surfaceVariant,
                        borderColor = style.border,
                        onClick = onDownloadNow,
                    )
                }

                is DownloadingState -> {
                    // mbLeft is formatted into the mb_left string beside the percentage.
                    PercentProgressRow(
                        progress = progress.value,
                        label = stringResource(R.string.mb_left, state.mbLeft),
                    )
                }

                is AlmostReady -> {
                    // Same row as downloading, but with a fixed preparing label instead of the
                    // megabytes left.
                    PercentProgressRow(
                        progress = progress.value,
                        label = stringResource(R.string.prime_assets_preparing),
                    )
                }

                is DownloadStopped -> {
                    // This keeps the last progress value on screen, with no percentage, above the
                    // retry button.
                    ProgressBar(
                        progress = progress.value,
                        color = style.progressColors.primaryContainer,
                    )
                    Spacer(Modifier.height(16.dp))
                    ActionTextButton(
                        text = stringResource(R.string.retry),
                        backgroundColor = style.accent,
                        borderColor = style.outline,
                        modifier = Modifier.widthIn(min = 200.dp),
                        onClick = onRetry,
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
