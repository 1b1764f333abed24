package unnamed

/** What a click on the featured-photo widget opens: the image picker, or the featured image. */
enum class ActionType {
    OPEN_PICKER,
    OPEN_IMAGE,
}
