package unnamed

/** The actions an effect item offers: open its details, save it as a favourite, or select it. */
enum class EventPayload {
    EXPAND,
    SAVE,
    SELECT,
}
