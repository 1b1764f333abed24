package unnamed

import androidx.compose.runtime.MutableState

/*
 * The clicks of a quiz question's chip list (ChipListContent) under the short names it builds them by: each picks an
 * answer, whose text becomes the list's selected value and the question's badge (what the quiz answers report).
 */

/** The click on [answer]'s card (ChipListContent kinds 0 and 1). */
class tf7(
    private val selectedState: MutableState<Any?>,
    private val answer: QuizAnswer,
    private val question: QuizQuestion,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() = pick(selectedState, question, answer)
}

/** The click on an answer's row (ChipListContent's SkinOption rows, [kind] 15), given the answer. */
class c7(@JvmField val kind: Int, private val selectedState: MutableState<Any?>, private val question: QuizQuestion) :
    (Any?) -> Unit {
    override fun invoke(answer: Any?) = pick(selectedState, question, answer as QuizAnswer)
}

private fun pick(selectedState: MutableState<Any?>, question: QuizQuestion, answer: QuizAnswer) {
    selectedState.value = answer.a
    question.badgeRes = answer.a
}
