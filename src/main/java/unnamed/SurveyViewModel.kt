package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A survey the catalog offers: its id, the page it opens and the language it is written in. */
data class SurveyPrompt(@JvmField val id: String, @JvmField val url: String, @JvmField val languageTag: String)

/**
 * The catalog's prompts besides the images: [surveyState] the survey offered (null for none) and
 * [surveyFlow] whether the Neo upsale shows in the batch sheet.
 */
class SurveyViewModel(@JvmField val analytics: AnalyticsReporter) : ViewModel() {
    @JvmField
    val _surveyState = MutableStateFlow<SurveyPrompt?>(null)

    @JvmField
    val surveyState: StateFlow<SurveyPrompt?> = _surveyState.asStateFlow()

    private val upsale = MutableStateFlow(false)

    @JvmField
    val surveyFlow: StateFlow<Boolean> = upsale.asStateFlow()

    /** The app's language changed to [languageTag]: a survey written in another language is withdrawn. */
    fun onLanguageChanged(languageTag: String) {
        val survey = _surveyState.value ?: return
        if (!survey.languageTag.equals(languageTag, ignoreCase = true)) {
            _surveyState.value = null
        }
    }
}
