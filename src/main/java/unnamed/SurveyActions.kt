package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The survey on offer's page, empty when none is offered. */
val SurveyViewModel.surveyUrl: String get() = surveyState.value?.url ?: ""

object UrlOpener {
    /** Opens [url] in the browser, from any context. */
    @JvmStatic
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
