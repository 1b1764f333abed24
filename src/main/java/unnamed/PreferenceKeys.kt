package unnamed

/**
 * The Firebase platform's heart-beat storage (firebase-common's HeartBeatInfoStorage) as the merged
 * code sees it, over the preferences copy [MutablePreferences]: the preferences hold, per user
 * agent, the set of dates a heart beat was stored on, and the date of the last clean-up under
 * [key]. QueryFunction kind 10 is its clean-up edit: it records the date under [key], then takes
 * that date out of the stored sets with [applyValue].
 */
class PreferenceKeys {
    companion object {
        /** The date of the last heart-beat clean-up ("last-used-date"). */
        @JvmField
        val key: StringValue = StringValue("last-used-date")

        /**
         * Removes [date] from the first stored set of dates that holds it; a set left empty is
         * removed with its key. Nothing changes when no set holds the date.
         */
        @JvmStatic
        fun applyValue(preferences: MutablePreferences, date: String) {
            val holder = preferences.map.entries.firstOrNull { (_, value) -> value is Set<*> && date in value } ?: return
            val setKey = holder.key
            val dates = HashSet<Any?>((preferences.get2(setKey) as Set<*>?) ?: emptySet<Any?>())
            dates.remove(date)
            if (dates.isEmpty()) {
                preferences.remove(setKey)
            } else {
                preferences.set(setKey, dates)
            }
        }
    }
}
