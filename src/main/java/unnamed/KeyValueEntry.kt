package unnamed

/** A key and its value for a Glance action's parameters (entryMapOf in CommonUtils2.kt builds the parameters). */
typealias KeyValueEntry = androidx.glance.action.ActionParameters.Pair<*>
