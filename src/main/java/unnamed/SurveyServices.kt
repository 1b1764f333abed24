package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first

/*
 * The survey prompt's stores and use cases (SurveyViewModel): the surveys submitted or skipped,
 * the last survey saved, and the Neo upsale's dismissed flag. They share the app's preferences
 * (Context.dataStore) under the key names UserPreferenceStore gives them.
 */

private val submittedSurveysKey = stringSetPreferencesKey("submitted_survey_history")
private val surveyDismissedAtKey = androidx.datastore.preferences.core.longPreferencesKey("survey_dismissed_at_ms")
private val lastSurveyKey = stringPreferencesKey("last_app_experience_survey_url")
private val upsaleDismissedKey = booleanPreferencesKey("neo_upsale_dismissed")

/** Saves [surveyId] as the last survey offered. */
suspend fun DataStore<Preferences>.save(surveyId: String) {
    edit { it[lastSurveyKey] = surveyId }
}

/** The surveys the user answered or skipped. */
interface SurveyStore {
    suspend fun answered(): Set<String>
}

class SurveyStoreImpl(@JvmField val dataStore: DataStore<Preferences>) : SurveyStore {
    override suspend fun answered(): Set<String> = dataStore.data.first()[submittedSurveysKey] ?: emptySet()
}

/** Records survey [surveyId] as submitted, so it is not offered again. */
class SubmitSurveyUseCase(private val dataStore: DataStore<Preferences>) {
    suspend fun execute(surveyId: String) {
        dataStore.edit { it[submittedSurveysKey] = (it[submittedSurveysKey] ?: emptySet()) + surveyId }
    }
}

/** Records survey [surveyId] as skipped now: it is not offered again, and the skip time is kept. */
class SkipSurveyUseCase(private val dataStore: DataStore<Preferences>) {
    suspend fun execute(surveyId: String) {
        dataStore.edit {
            it[submittedSurveysKey] = (it[submittedSurveysKey] ?: emptySet()) + surveyId
            it[surveyDismissedAtKey] = System.currentTimeMillis()
        }
    }
}

/** The Neo upsale's dismissed flag. */
class UpsaleFlagStore(private val dataStore: DataStore<Preferences>) {
    suspend fun setFlag(dismissed: Boolean) {
        dataStore.edit { it[upsaleDismissedKey] = dismissed }
    }
}

class SurveySettingsRepository(@JvmField val store: UpsaleFlagStore)

class SurveySettings(@JvmField val repository: SurveySettingsRepository)
