package unnamed

import org.json.JSONObject

/** An event a diagnostics payload carries; each writes itself as one JSON object of the payload's list. */
internal interface DiagnosticsEvent {
    fun toJson(): JSONObject
}
