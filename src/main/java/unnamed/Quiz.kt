/*
 * Immutable holder for a list of quiz questions. Its equality, hash code and string form all come
 * from that list alone, so two quizzes with equal lists are equal.
 */
package unnamed

public class Quiz :  QuizBase {
    val questions: List<QuizQuestion>

    constructor(questions: List<QuizQuestion>) {
        this.questions = questions
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Quiz) {
            return false
        }
        return questions == other.questions
    }

    override fun hashCode(): Int {
        return questions.hashCode()
    }

    override fun toString(): String {
        return "Quiz(questions=$questions)"
    }
}
