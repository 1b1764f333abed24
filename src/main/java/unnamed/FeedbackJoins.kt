package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The rating survey's parts: the rating a user gives, where the vote goes, and the stored flags
 * of the prompt.
 */

/** The answer of the rating survey, with the score the stats server gets for it. */
enum class Rating(val score: Int) {
    BAD(1),
    NEUTRAL(2),
    GOOD(3),
}

/** The rating under the name the survey screens give it. */
typealias SurveyResult = Rating

/**
 * Sends the survey vote: the rating and the user's comment, with the signed-in user's id and the app version,
 * to every stats-server destination of the analytics reporter. The vote is sent in the background,
 * so submit returns at once.
 */
class FeedbackRepository(@JvmField val analytics: AnalyticsReporter) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun submit(rating: Rating, message: String) {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val vote = AnalyticsReporter.sendRating(analytics, rating.score, message) as Map<String, Any?> +
                ("uid" to UserSettingsStore(analytics.contextProvider.get()).userIdFlow().first()?.toString().orEmpty())
            analytics.events.values.filterIsInstance<AnalyticsService>().forEach { service ->
                service.sendSurveyVote(vote) { _, _ -> }
            }
        }
    }
}

/** The stored flags the rating survey reads and writes are the user preferences. */
typealias SettingsRepository = UserPreferenceStore

typealias PromptRepository = UserPreferenceStore

typealias TimeRepository = UserPreferenceStore

/** A rating given counts as feedback submitted, so the survey is not asked again. */
suspend fun UserPreferenceStore.markPmfRated() = markFeedbackSubmitted()

/** The key of whether the rating prompt is to be shown. */
val UserPreferenceStore.pmfRatePromptVisibleKey
    get() = PreferenceKey<Boolean>("pmf_rate_prompt_visible")

suspend fun UserPreferenceStore.setPmfRatePromptVisible(visible: Boolean) {
    context.dataStore.edit { preferences ->
        preferences[pmfRatePromptVisibleKey] = visible
    }
}

/** Whether the rating prompt is to be shown; unset reads as false. */
fun UserPreferenceStore.pmfRatePromptVisible(): Flow<Boolean> =
    context.dataStore.data.map { it[pmfRatePromptVisibleKey] ?: false }
