/*
 * Builds one JSON object string from the diagnostics sections; each non-null section becomes one
 * key, and a null section is left out instead of being written as null.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

internal data class DiagnosticsPayload(
    val tags: Map<String, String>?,
    val counters: Map<String, Number>?,
    val histograms: Map<String, Histogram>?,
    val events: List<DiagnosticsEvent>?,
) {
    fun toJson(): String {
        val root = JSONObject()
        tags?.let { t ->
            val j = JSONObject()
            t.forEach { (k, v) -> j.put(k, v) }
            root.put("tags", j)
        }
        counters?.let { c ->
            val j = JSONObject()
            // Counters are converted with toLong, so a fractional value such as 2.7 is written as
            // 2.
            c.forEach { (k, v) -> j.put(k, v.toLong()) }
            root.put("counters", j)
        }
        histograms?.let { h ->
            val j = JSONObject()
            h.forEach { (k, v) ->
                j.put(
                    k,
                    JSONObject().apply {
                        put("count", v.count)
                        put("min", v.min)
                        put("max", v.max)
                        put("avg", v.avg)
                    },
                )
            }
            // The histogram map is stored under the singular key "histogram", and each entry holds
            // count, min, max and avg.
            root.put("histogram", j)
        }
        events?.let { evs ->
            val j = JSONArray()
            evs.forEach { j.put(it.toJson()) }
            root.put("events", j)
        }
        return root.toString()
    }
}
