package unnamed

/**
 * One question of the onboarding quiz. badgeRes holds the text of the answer the user picked, or
 * null while nothing is picked; the quiz answers event reports the picked answers by question.
 */
class QuizQuestion(
    val titleRes: Int,
    val layout: PhotoLayout,
    val answers: List<QuizAnswer>,
) {
    var badgeRes: Int? = null

    val layoutType: PhotoLayout get() = layout

    override fun toString(): String = "QuizQuestion(titleRes=$titleRes, layout=$layout, answers=$answers, badgeRes=$badgeRes)"
}
