package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The progress of an onboarding animation ([kind] 1): what [animation] holds now (its progress). */
class RestartAction(@JvmField val animation: AnimationState, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind != 1) throw IllegalStateException("No progress action of kind $kind")
        return animation.value
    }
}

/**
 * An onboarding page (a QuizBase) that shows its own texts between the page's animation and its
 * Continue button (ComposeContentLambda6 kind 2, through CursorUtil.render).
 */
interface ComposeContentLambda6Holder : QuizBase {
    @Composable
    fun Texts()
}

/** The texts of [page], composed with [composer]. */
object OnboardingPageTexts {
    @JvmStatic
    fun render(page: ComposeContentLambda6Holder, composer: Composer, changed: Int) =
        composeWith(composer, -1307716364) { page.Texts() }
}
