/*
 * Writes user preference values through the context's data store, with one suspending edit per
 * method. Each edit reads and writes within the same transaction, so increments and set additions
 * build on the latest stored value. Counters start from zero, while the flags, the time and the
 * URL are simply overwritten.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

/**
 * Persists user preferences in the data store; every update is a suspending edit.
 */
class UserPreferenceStore(val context: Context) {
    /**
     * These string names are the stored identities; renaming one leaves the old value unread under
     * its former name.
     */
    val appSessionCountKey = PreferenceKey<Int>("app_session_count")
    val feedbackSubmittedKey = PreferenceKey<Boolean>("feedback_submitted")
    val surveyShownCountKey = PreferenceKey<Int>("survey_shown_count")
    val mergeAccountsKey = PreferenceKey<Boolean>("merge_accounts")
    val exportCountKey = PreferenceKey<Int>("export_count")
    val submittedSurveyHistoryKey = PreferenceKey<Set<String>>("submitted_survey_history")
    val surveyDismissedAtMsKey = PreferenceKey<Long>("survey_dismissed_at_ms")
    val lastAppExperienceSurveyUrlKey = PreferenceKey<String>("last_app_experience_survey_url")

    /**
     * The keys under the names the counter edits (CounterIncrementer) read them by, in the order
     * the store reads its values: the dismissal time it clears, then the session, export and
     * survey-shown counts it increments.
     */
    @JvmField val clearedKey = surveyDismissedAtMsKey
    @JvmField val primaryCountKey = appSessionCountKey
    @JvmField val secondaryCountKey = exportCountKey
    @JvmField val tertiaryCountKey = surveyShownCountKey

    /**
     * A missing count reads as 0, so the first call stores 1; plain Int addition wraps to
     * Int.MIN_VALUE past Int.MAX_VALUE.
     */
    suspend fun incrementAppSessionCount() {
        context.dataStore.edit { preferences ->
            preferences[appSessionCountKey] = (preferences[appSessionCountKey] ?: 0) + 1
        }
    }

    /**
     * Sets the flag unconditionally; setFeedbackSubmitted writes the same key with a chosen value,
     * including false.
     */
    suspend fun markFeedbackSubmitted() {
        context.dataStore.edit { preferences ->
            preferences[feedbackSubmittedKey] = true
        }
    }

    suspend fun incrementSurveyShownCount() {
        context.dataStore.edit { preferences ->
            preferences[surveyShownCountKey] = (preferences[surveyShownCountKey] ?: 0) + 1
        }
    }

    suspend fun markMergeAccounts() {
        context.dataStore.edit { preferences ->
            preferences[mergeAccountsKey] = true
        }
    }

    /**
     * Overwrites any earlier time with the caller's value, which nothing here checks.
     */
    suspend fun setSurveyDismissedAtMs(surveyDismissedAtMs: Long) {
        context.dataStore.edit { preferences ->
            preferences[surveyDismissedAtMsKey] = surveyDismissedAtMs
        }
    }

    suspend fun setMergeAccounts(mergeAccounts: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[mergeAccountsKey] = mergeAccounts
        }
    }

    suspend fun setLastAppExperienceSurveyUrl(surveyUrl: String) {
        context.dataStore.edit { preferences ->
            preferences[lastAppExperienceSurveyUrlKey] = surveyUrl
        }
    }

    suspend fun setFeedbackSubmitted(feedbackSubmitted: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[feedbackSubmittedKey] = feedbackSubmitted
        }
    }

    /**
     * Stores a new set built from the old one plus the URL. A URL already present leaves the set
     * unchanged, and a missing history starts empty, so {a} plus b becomes {a, b}.
     */
    suspend fun addSubmittedSurvey(surveyUrl: String) {
        context.dataStore.edit { preferences ->
            preferences[submittedSurveyHistoryKey] =
                (preferences[submittedSurveyHistoryKey] ?: emptySet()) + surveyUrl
        }
    }
}
