package unnamed

/**
 * text is required, while title and photo may be null.
 */
data class QuizAnswer(
    val textRes: Int,
    val titleTextRes: Int? = null,
    val imageRes: Int? = null
)
