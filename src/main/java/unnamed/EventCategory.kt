package unnamed

/**
 * The category an analytics event is filed under. The senders write AT_LAUNCH as "At Launch" and
 * every other category by its name.
 */
enum class EventCategory {
    AT_LAUNCH,
    Tools,
    Crop,
    CustomSky,
}

/** The category parameter of the reporter's calls. */
typealias EventDetails = EventCategory

/** The category as the editor view models name it. */
typealias AnalyticsCategory = EventCategory

/** The category as the crop and sky screens name it. */
typealias AnalyticsScreen = EventCategory
