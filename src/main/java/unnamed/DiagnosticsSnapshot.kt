/*
 * Diagnostic tags, counters, histograms and events, each of which may be null.
 */
package unnamed

data class DiagnosticsSnapshot(
    val tags: Map<*, *>?,
    val counters: Map<*, *>?,
    val histograms: Map<*, *>?,
    val events: List<*>?
)
