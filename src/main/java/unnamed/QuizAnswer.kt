package unnamed

/**
 * text is required, while title and photo may be null.
 */
data class QuizAnswer(
    val textRes: Int,
    val titleTextRes: Int? = null,
    val imageRes: Int? = null
) {
    /** The answer's resources under the short names the chip lists read them by. */
    @JvmField val a: Int = textRes
    @JvmField val b: Int? = titleTextRes
    @JvmField val c: Int? = imageRes
}
