package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A survey the catalog offers: its id, the page it opens and the language it is written in. */
data class SurveyPrompt(@JvmField val id: String, @JvmField val url: String, @JvmField val languageTag: String)

/**
 * The catalog's prompts besides the images: [surveyState] the survey offered (null for none) and
 * [surveyFlow] whether the Neo upsale shows in the batch sheet.
 */
class SurveyViewModel(
    @JvmField val analytics: AnalyticsReporter,
    @JvmField val submitSurvey: SubmitSurveyUseCase,
    @JvmField val skipSurvey: SkipSurveyUseCase,
    @JvmField val surveySettings: SurveySettings,
    @JvmField val surveyStore: Lazy<SurveyStore>,
    @JvmField val navigationDelegate: NavigationDelegate,
) : ViewModel() {
    @JvmField
    val _surveyState = MutableStateFlow<SurveyPrompt?>(null)

    @JvmField
    val surveyState: StateFlow<SurveyPrompt?> = _surveyState.asStateFlow()

    private val upsale = MutableStateFlow(false)

    @JvmField
    val surveyFlow: StateFlow<Boolean> = upsale.asStateFlow()

    /** The id of the survey last offered, kept after its prompt is withdrawn for the work launched then. */
    var surveyId: String = ""
        private set

    init {
        viewModelScope.launch { _surveyState.collect { if (it != null) surveyId = it.id } }
    }

    /** Withdraws the survey offered when it was answered or skipped meanwhile. */
    suspend fun refresh() {
        val answered = surveyStore.value.answered()
        val survey = _surveyState.value ?: return
        if (survey.id in answered) _surveyState.value = null
    }

    fun navigate(viewModel: ViewModel, destination: Destination) {
        navigationDelegate.navigate(viewModel, destination)
    }

    /** The app's language changed to [languageTag]: a survey written in another language is withdrawn. */
    fun onLanguageChanged(languageTag: String) {
        val survey = _surveyState.value ?: return
        if (!survey.languageTag.equals(languageTag, ignoreCase = true)) {
            _surveyState.value = null
        }
    }
}
