package unnamed

import androidx.annotation.StringRes
import com.galrotra.luminar.R

/**
 * The kinds of limit dialog BoxContent.LimitExceededDialog shows, each with its title and text.
 * [LIMIT_EXCEEDED]'s strings take the limit as format arguments (once in the title, twice in the
 * text).
 */
enum class LimitDialogType(@JvmField @StringRes val titleRes: Int, @JvmField @StringRes val textRes: Int) : CatalogDialogState {
    LIMIT_EXCEEDED(R.string.limit_exceeded_title, R.string.limit_exceeded_text),
}
