package unnamed

public data class AnalyticsEvent(
    val eventType: String,
    val eventProperties: Map<*, Any?>?,
    val userProperties: Map<*, Any?>?,
    val groups: Map<*, Any?>?,
    val groupProperties: Map<*, Any?>?
) {
    /** An event with only its type; [defaults] is the lowered call's mask of defaulted maps. */
    constructor(eventType: String, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(eventType, null, null, null, null)

    /**
     * The output starts with "Event(" instead of the class name that the data class would print.
     */
    override fun toString(): String =
        "Event(eventType=$eventType, eventProperties=$eventProperties, userProperties=$userProperties, groups=$groups" +
            ", groupProperties=$groupProperties)"
}
