package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A spacer followed by a string resource, as the cards emit them in one call. */
object SpacedStrings {
    /**
     * Emits a spacer [height] dp tall on [modifier] into [composer], then returns the string
     * resource [id] as read through [stringComposer] (stringResource).
     */
    @JvmStatic
    fun spacerThenString(modifier: Modifier, height: Float, composer: Composer, id: Int, stringComposer: Composer): String {
        CoreHelpers.spacer(composer, modifier.height(height.dp))
        return DialogContent.stringResource(stringComposer, id)
    }
}
