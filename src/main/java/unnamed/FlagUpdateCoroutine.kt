/*
 * Holds the suspend steps that run when flags change. The steps open a rate-dialog prompt, show
 * the PMF prompt with analytics, and gate the rating prompt. FlagUpdateCoroutine is the coroutine
 * body that runs the rate-dialog step.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun flagUpdateRateDialog(enabled: Boolean, flag: Boolean, context: Context) {
    // The prompt launches only when enabled is true and flag is false.
    if (!enabled || flag) {
        return
    }

    // A context that is not a HostActivity quietly skips the prompt.
    val activity = context as? HostActivity ?: return
    val resolved = PromptMode.Full
    val job = PromptTask(activity, resolved, null, 0)
    CommonUtils2.runInScope(SuspendTask(activity, job, null, 1))
}

suspend fun flagUpdateProcess(flag: Boolean, input: PmfRateViewModel) {
    if (!flag) {
        // A false flag always hides the PMF prompt, whatever the eligibility checks would say.
        input.pmfVisible.value = flag
        return
    }

    val eligible = input.accessState.current() is EligibleState
    val allowed = input.preferences.shouldShowPmf()
    // Showing the prompt needs both the preference check and an EligibleState access state.
    if (!allowed || !eligible) {
        return
    }

    (input.pmfPrompt.value as PmfPrompt).launcher.show()
    AnalyticsReporter.trackEvents(input.analytics, AnalyticsEvent2.PMF)
    input.pmfVisible.value = flag
}

suspend fun flagUpdateRating(input: RatingViewModel, enabled: Boolean) {
    // notRated is true only when the first emitted value equals false. With enabled true and
    // notRated true, canPrompt becomes false.
    val notRated = AnimationSpecs.awaitFirst(input.hasRated) == false
    input.canPrompt.value = !enabled || !notRated
    if (!notRated) {
        input.showPrompt.value = false
    }
}

/**
 * The effect ScreenHost's catalog screen launches with its two flags and the context: it runs
 * [flagUpdateRateDialog] with them.
 */
class FlagUpdateCoroutine(
    @JvmField val enabled: Boolean,
    @JvmField val flag: Boolean,
    @JvmField val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flagUpdateRateDialog(enabled, flag, context)
    }
}
