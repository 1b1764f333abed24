package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The rating prompt's gate (FlagUpdateCoroutine's flagUpdateRating): whether the user has rated,
 * read from the stored feedback flag, whether the prompt may be asked for, and whether it shows.
 */
class RatingViewModel(private val store: UserPreferenceStore) : ViewModel() {
    /** Whether the user has given feedback already (unset reads as false). */
    val hasRated: Flow<Boolean> = store.context.dataStore.data.map { it[store.feedbackSubmittedKey] ?: false }

    /** Whether the rating prompt may be asked for. */
    val canPrompt = mutableStateOf(false)

    /** Whether the rating prompt shows. */
    val showPrompt = mutableStateOf(false)
}
