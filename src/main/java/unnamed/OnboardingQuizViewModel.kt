/*
 * Builds a fixed five-step onboarding flow (welcome, before/after images, a two-question quiz, an
 * analysis image sequence and style choices) once, at construction. Both image steps reuse one
 * list of drawable pairs, arranged in a different order for each. When the flow ends,
 * saveQuizAnswers sends the quiz's badge choices to analytics and then marks onboarding as
 * completed in the settings store. The init block must finish before steps is read, so every
 * method can rely on steps being set.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.R
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The two onboarding sounds are handed to BaseViewModel together with the sound manager.
 */
internal class OnboardingQuizViewModel(
    private val preferences: UserSettingsStore,
    val analytics: AnalyticsReporter,
    private val contextProvider: ValueProvider<Context>,
    soundManager: SoundManager,
) : BaseViewModel(
    soundManager,
    listOf(OnboardingNextSound, OnboardingSkipSound),
) {
    /**
     * Assigned only in init, and never replaced. A step's position in this list is the index shown
     * by the numbered comments below, from 0 to 4.
     */
    val steps: List<QuizBase>

    /**
     * Mutable by callers and starts as an empty string.
     */
    var selectedOption: String = ""

    init {
        // There are six before/after pairs here, and the order matters: both image steps derive
        // their sequences from this list.
        val skyImages = listOf(
            R.drawable.sky_before_1 to R.drawable.sky_after_1,
            R.drawable.skin_before_2 to R.drawable.skin_after_2,
            R.drawable.ice_before_3 to R.drawable.ice_after_3,
            R.drawable.body_before_4 to R.drawable.body_after_4,
            R.drawable.wind_before_5 to R.drawable.wind_after_5,
            R.drawable.rocket_before_6 to R.drawable.rocket_after_6
        )

        steps = listOf<QuizBase>(
            // 0. Intro
            WelcomeQuiz,

            // 1. Before/After
            BeforeAfterQuiz(
                images = skyImages.flatMap {
                    // Flattens each pair to before then after, giving 12 ids that alternate:
                    // sky_before_1, sky_after_1, skin_before_2, and so on.
                    listOf(it.first, it.second)
                }
            ),

            // 2. Quiz
            Quiz(
                questions = listOf(
                    QuizQuestion(
                        titleRes = R.string.onboarding_goal_title,
                        layout = PhotoLayout.GridPhoto,
                        answers = listOf(
                            QuizAnswer(
                                textRes = R.string.onboarding_goal_option_quick_enhance,
                                imageRes = R.drawable.quiz_1_quick
                            ),
                            QuizAnswer(
                                textRes = R.string.onboarding_goal_option_creative_effects,
                                imageRes = R.drawable.quiz_1_creative
                            ),
                            QuizAnswer(
                                textRes = R.string.onboarding_goal_option_travel_editing,
                                imageRes = R.drawable.quiz_1_travel
                            ),
                            QuizAnswer(
                                textRes = R.string.onboarding_goal_option_perfect_portraits,
                                imageRes = R.drawable.quiz_1_portrait
                            ),
                            QuizAnswer(
                                textRes = R.string.onboarding_goal_option_recreate_vibe,
                                imageRes = R.drawable.quiz_1_recreate
                            ),
                            QuizAnswer(textRes = R.string.onboarding_goal_option_other, imageRes = R.drawable.quiz_1_other),
                        ),
                    ),
                    QuizQuestion(
                        titleRes = R.string.onboarding_experience_title,
                        layout = PhotoLayout.ListPhoto,
                        answers = listOf(
                            QuizAnswer(
                                titleTextRes = R.string.onboarding_experience_option_getting_started_title,
                                textRes = R.string.onboarding_experience_option_getting_started_description,
                                imageRes = R.drawable.quiz_2_portrait
                            ),
                            QuizAnswer(
                                titleTextRes = R.string.onboarding_experience_option_experienced_title,
                                textRes = R.string.onboarding_experience_option_experienced_description,
                                imageRes = R.drawable.quiz_2_landscape
                            ),
                        ),
                    ),
                ),
            ),

            // 3. Image.
            AnalyzeQuiz(
                // Starts from the wind pair, then wraps around to the sky pair.
                images = (skyImages.drop(4) + skyImages.take(4)).flatMap {
                    // drop(4) keeps pairs 5 and 6, and take(4) keeps pairs 1 to 4. The result is
                    // 12 ids in the order wind, rocket, sky, skin, ice, body, with each pair still
                    // before then after.
                    listOf(it.first, it.second)
                }
            ),

            // 4. Style
            PersonalizationQuiz(
                titles = listOf(
                    R.string.onboarding_style_preference_one_tap,
                    R.string.onboarding_style_preference_everyday_tools,
                    R.string.onboarding_style_preference_explore_styles
                )
            ),
        )
    }

    /**
     * Sends the analytics event on the calling thread first, and only then launches the write that
     * stores completion.
     */
    fun saveQuizAnswers() {
        analytics.trackEvent(
            AnalyticsEvent2.QuizAnswers,
            params = JSONObject().apply {
                // Fetched once. The !! below runs only when some question has a badge, so a null
                // context throws only in that case.
                val context = contextProvider.get()
                // Only Quiz steps carry questions, and there is exactly one in steps. If no
                // question has a badge, the JSON object stays empty. Because put replaces existing
                // keys, a repeated title key keeps the last entry.
                steps
                    .filterIsInstance<Quiz>()
                    .flatMap { quiz ->
                        quiz.questions.mapNotNull {
                            // Questions whose badgeRes is null are left out of the result through
                            // return@mapNotNull null, so they never reach the JSON.
                            val (titleRes, badgeRes) = it.titleRes to (it.badgeRes ?: return@mapNotNull null)
                            // Resource entry names, rather than integer ids, become the keys and
                            // values. getResourceEntryName throws Resources.NotFoundException for
                            // an id it cannot resolve.
                            context!!.resources.getResourceEntryName(titleRes) to context.resources.getResourceEntryName(badgeRes)
                        }
                    }
                    .forEach { (title, entry) ->
                        put(title, entry)
                    }
            }
        )

        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it completes.
        viewModelScope.launch {
            preferences.setOnboardingCompleted(true)
        }
    }
}
