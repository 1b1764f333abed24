package unnamed

import java.util.Date
import org.json.JSONObject

/**
 * One reported event as the forwarders send it: when it happened, the event, the name it is
 * recorded under, the user it was reported for, its label, its JSON parameters, the category it is
 * filed under and the photo it concerns.
 */
class AnalyticsEntry @JvmOverloads constructor(
    @JvmField val date: Date,
    @JvmField val event: AnalyticsEventType,
    @JvmField val name: String,
    @JvmField val userId: String?,
    @JvmField val label: String?,
    @JvmField val extras: JSONObject?,
    @JvmField val category: EventCategory = EventCategory.AT_LAUNCH,
    @JvmField val photoId: String? = null,
) {
    // The stats sender's names for the same fields.

    val timeMark: Date get() = date

    val data: JSONObject? get() = extras

    val debugCategory: String? get() = label

    /** The entry as the JSON kept in the event queue. */
    fun toJson(): JSONObject = JSONObject().apply {
        put("date", date.time)
        put("event", event.name)
        put("name", name)
        putOpt("userId", userId)
        putOpt("label", label)
        putOpt("extras", extras)
        put("category", category.name)
        putOpt("photoId", photoId)
    }

    companion object {
        /** An entry read back from the event queue; null when its event or category is unknown. */
        @JvmStatic
        fun fromJson(json: JSONObject): AnalyticsEntry? {
            val event = AnalyticsEvent2.entries.find { it.name == json.optString("event") } ?: return null
            val category = EventCategory.entries.find { it.name == json.optString("category") } ?: return null
            return AnalyticsEntry(
                Date(json.getLong("date")),
                event,
                json.getString("name"),
                json.optString("userId").takeIf { json.has("userId") },
                json.optString("label").takeIf { json.has("label") },
                json.optJSONObject("extras"),
                category,
                json.optString("photoId").takeIf { json.has("photoId") },
            )
        }
    }
}

/** The entry as the reporter builds it. */
typealias StringEvent = AnalyticsEntry

/** The category as the stats sender names it. */
typealias Category = EventCategory
