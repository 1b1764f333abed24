package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The survey on offer's page, empty when none is offered. */
val SurveyViewModel.surveyUrl: String get() = surveyState.value?.url ?: ""

object UrlOpener {
    /** Opens [url] in the browser, from any context. */
    @JvmStatic
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The user took the survey: the time is stored, so no other survey is offered too soon. */
class SurveyBlock(
    @JvmField val model: SurveyViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) {
            model.preferences?.setSurveyDismissedAtMs(System.currentTimeMillis())
        }
}
