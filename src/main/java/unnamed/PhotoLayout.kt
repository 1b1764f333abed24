package unnamed

/**
 * How a quiz question lays out its answers, by the ordinal QuestionScreen reads: rows with a picture (SkinOptions),
 * cards with a title and a caption (SheetCardCompact), or image tiles in a grid (SheetCard).
 */
enum class PhotoLayout {
    RowPhoto,
    ListPhoto,
    GridPhoto,
}
