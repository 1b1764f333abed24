/*
 * Forwards one preference value from each emitted DataStore Preferences snapshot to the downstream
 * collector, with branch choosing which key of config to read.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

class SwitchCollector(
    @JvmField val downstream: FlowCollector2,
    @JvmField val config: UserPreferenceStore,
    @JvmField val branch: Int
) : FlowCollector2 {

    override suspend fun emit(value: Any?) {
        // A value that is not Preferences throws ClassCastException here.
        val pref = value as Preferences
        when (branch) {
            0 -> {
                val key1 = config.surveyDismissedAtMsKey
                // Branches 0 and 3 forward null when the key is absent; the count branches default
                // to 0, the set branch to an empty set and the boolean branches to false.
                val result1 = pref[key1]
                downstream.emit(result1)
            }
            1 -> {
                val key2 = config.appSessionCountKey
                val result2 = pref[key2] ?: 0
                downstream.emit(result2)
            }
            2 -> {
                val key3 = config.exportCountKey
                val result3 = pref[key3] ?: 0
                downstream.emit(result3)
            }
            3 -> {
                val key4 = config.lastAppExperienceSurveyUrlKey
                val result4 = pref[key4]
                downstream.emit(result4)
            }
            4 -> {
                val key5 = config.surveyShownCountKey
                val result5 = pref[key5] ?: 0
                downstream.emit(result5)
            }
            5 -> {
                val key6 = config.submittedSurveyHistoryKey
                val result6 = pref[key6] ?: emptySet()
                downstream.emit(result6)
            }
            6 -> {
                val key7 = config.feedbackSubmittedKey
                val result7 = pref[key7] ?: false
                downstream.emit(result7)
            }
            else -> {
                val key8 = config.mergeAccountsKey
                val result8 = pref[key8] ?: false
                downstream.emit(result8)
            }
        }
    }
}
