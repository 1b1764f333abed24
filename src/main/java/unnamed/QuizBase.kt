package unnamed

/**
 * One page of the onboarding flow. The view model lists the pages in order: the welcome page, the
 * before/after page, the quiz, the analyze page and the personalization page.
 */
interface QuizBase

/** The welcome page. */
object WelcomeQuiz : QuizBase {
    override fun toString(): String = "WelcomeQuiz"
}

/** Before/after drawables, interleaved as before, after, before, after. */
data class BeforeAfterQuiz(val images: List<Int>) : QuizBase

/** The drawables the analyze page cycles through, in before/after pairs. */
data class AnalyzeQuiz(val images: List<Int>) : QuizBase

/** The string resources of the editing styles the user can pick from. */
data class PersonalizationQuiz(val titles: List<Int>) : QuizBase
