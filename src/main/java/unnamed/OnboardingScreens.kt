@file:JvmName("OnboardingScreens")
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The onboarding screen of [viewModel] (the onboarding quiz's view model; resolved here when null):
 * its steps one page at a time, a quiz step giving a page to each question (QuestionScreen). An answer
 * picked on a question is kept as the question's badge (what saveQuizAnswers reports); a style picked is the
 * view model's selected option. Next goes on, Skip goes to the end (each with its sound); the last
 * page's Done saves the answers and marks the onboarding done, and the start goes on from it.
 */
@Composable
fun OnboardingScreen(viewModel: BaseViewModel?) {
    val quiz = viewModel as? OnboardingQuizViewModel ?: graphViewModel<OnboardingQuizViewModel>()
    val pages: List<Any> = remember(quiz) {
        quiz.steps.flatMap { step -> if (step is Quiz) step.questions else listOf(step) }
    }
    val page = remember { mutableIntStateOf(0) }
    val finished = remember { mutableStateOf(false) }
    val chosen = remember(quiz) { mutableStateOf(quiz.selectedOption) }
    val current = pages.getOrNull(page.intValue)
    val next = {
        quiz.playSound(OnboardingNextSound)
        page.intValue = page.intValue + 1
    }
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A question is the question screen (QuestionScreen), its answers the question's chip list; its own
        // Continue goes on as Next does.
        if (current is QuizQuestion) key(current) {
            QuestionScreen(current, Modifier.weight(1f), {}, next, currentComposer, 0)
        } else Column(
            // The page scrolls above the buttons, so Next and Skip keep their place on a small screen.
            Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { when (current) {
            is BeforeAfterQuiz -> ImagePairs(current.images)
            is AnalyzeQuiz -> ImagePairs(current.images)
            is PersonalizationQuiz -> current.titles.forEach { title ->
                val text = stringResource(title)
                val picked = chosen.value == text
                val button: @Composable () -> Unit = { Text(text) }
                if (picked) Button({}, Modifier.fillMaxWidth()) { button() } else OutlinedButton({ quiz.selectedOption = text; chosen.value = text }, Modifier.fillMaxWidth()) { button() }
            }
            else -> Text("Welcome", style = MaterialTheme.typography.headlineMedium)
        } }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val last = page.intValue >= pages.size - 1
            if (!last) {
                TextButton({ quiz.playSound(OnboardingSkipSound); page.intValue = pages.size - 1 }) { Text("Skip") }
            }
            Button({
                if (last) {
                    if (!finished.value) {
                        finished.value = true
                        quiz.saveQuizAnswers()
                    }
                } else {
                    next()
                }
            }) { Text(if (last) "Done" else "Next") }
        }
    }
}

/** The first before/after pair of [images] side by side. */
@Composable
private fun ImagePairs(images: List<Int>) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        images.take(2).forEach { Image(painterResource(it), null, Modifier.size(160.dp)) }
    }
}
