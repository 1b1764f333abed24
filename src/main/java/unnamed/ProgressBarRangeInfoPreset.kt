package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo

/** The range of a progress bar without a known progress (Indeterminate). */
val ProgressBarRangeInfo.Companion.preset: ProgressBarRangeInfo
    get() = ProgressBarRangeInfo.Indeterminate
