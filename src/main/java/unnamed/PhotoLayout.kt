package unnamed

/** How a quiz question lays out its answers: image tiles in a grid, or rows with a picture. */
enum class PhotoLayout {
    GridPhoto,
    ListPhoto,
}
