package unnamed

/**
 * text is required, while title and photo may be null.
 */
data class QuizAnswer(
    val text: Int,
    val title: Int?,
    val photo: Int?
)
