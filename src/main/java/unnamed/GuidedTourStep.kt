/*
 * Holds resource ids for one guided tour step's title, description and button, with an optional
 * icon that is tinted by default.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GuidedTourStep(
    @param:StringRes val titleRes: Int,
    @param:StringRes val descriptionRes: Int,
    @param:StringRes val buttonRes: Int,
    @param:DrawableRes val iconRes: Int? = null,
    val tintIconWithAccent: Boolean = true,
)
