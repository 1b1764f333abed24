package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PmfRateViewModel(
    private val feedbackRepository: FeedbackRepository,
    private val settingsRepository: SettingsRepository,
    private val timeRepository: TimeRepository,
    private val promptRepository: PromptRepository,
    private val appConfig: AppConfig,
    val analytics: AnalyticsReporter,
) : ViewModel() {

    private var rating: Rating? = null
    private val isPromptVisibleState = mutableStateOf(false)

    /** The rating prompt's visibility, as the PMF flag sets it (FlagUpdateCoroutine's flagUpdateProcess). */
    val pmfVisible: androidx.compose.runtime.MutableState<Boolean> get() = isPromptVisibleState

    /** Whether the user may be asked the PMF survey now: [EligibleState] when so (unless its host says otherwise). */
    val accessState = mutableStateOf<Any?>(EligibleState)

    /** The stored flags of the rating prompt. */
    val preferences: UserPreferenceStore get() = promptRepository

    /** The PMF survey's prompt ([PmfPrompt]) once its sheet is on screen, else null. */
    val pmfPrompt = mutableStateOf<Any?>(null)

    // Counts comment attempts, capped at two.
    val attemptCounter = mutableIntStateOf(0)

    private val promptEvents = MutableSharedFlow<Unit>()
    val promptEventsFlow = promptEvents.asSharedFlow()

    val commentState = MutableStateFlow("")
    val comment: StateFlow<String> = commentState

    /**
     * The comment is sent only once a rating has been chosen. Each call still counts one attempt,
     * and the counter never goes above two.
     */
    fun submitComment(comment: String) {
        rating?.let { feedbackRepository.submit(rating = it, message = comment) }
        if (attemptCounter.intValue < 2) {
            attemptCounter.intValue = attemptCounter.intValue + 1
        }
    }

    /**
     * GOOD hides the prompt, signals listeners and submits with an empty message. Any other rating
     * counts one attempt instead. Both paths mark the rating as done.
     */
    fun onRatingSelected(rating: Rating) {
        this.rating = rating
        if (rating == Rating.GOOD) {
            setPromptVisible(visible = false)
            // With no replay or buffer, emit waits for the current collectors. It runs in a
            // coroutine so this call never blocks, and the event is lost if nothing collects.
            viewModelScope.launch {
                promptEvents.emit(Unit)
            }
            this.rating?.let { feedbackRepository.submit(rating = it, message = "") }
        } else {
            if (attemptCounter.intValue < 2) {
                attemptCounter.intValue = attemptCounter.intValue + 1
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            settingsRepository.markPmfRated()
        }

        analytics.trackEvent(AnalyticsEvent2.PMFRate, label = rating.toString())
    }

    fun setPromptVisible(visible: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            promptRepository.setPmfRatePromptVisible(visible)
        }
    }
}
