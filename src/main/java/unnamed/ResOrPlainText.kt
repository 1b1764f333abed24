package unnamed

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * A text shown on screen that is either a string of the app's resources or a plain text given
 * as is; the tools list's labels are of this kind and are resolved against the string resolver's
 * resources when shown (FunctionRefAdapter variants 14 to 16).
 */
sealed interface ResOrPlainText {
    /** The text, resolved against [resources] in their current configuration. */
    fun resolve(resources: Resources): String

    /** A string of the app's resources. */
    data class Res(@StringRes val resId: Int) : ResOrPlainText {
        override fun resolve(resources: Resources): String = resources.getString(resId)
    }

    /** A text given as is. */
    data class PlainText(val text: String) : ResOrPlainText {
        override fun resolve(resources: Resources): String = text
    }
}
