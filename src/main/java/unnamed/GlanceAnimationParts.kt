@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

// The members of ComposeAnimationUtils that GlanceRemoteViews calls besides the ones it has: the
// widget image's decorative check and the modifiers of the quiz screens' nodes and cards. (Apart
// from the object itself, and waiting for it.)

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Whether a widget image is only decorative: the last semantics modifier of its chain gives it no
 * content description (glance's own check, which it keeps to itself).
 */
fun ComposeAnimationUtils.validateRequest(image: androidx.glance.EmittableImage): Boolean {
    val semantics = image.modifier.foldIn<androidx.glance.semantics.SemanticsModifier?>(null) { found, element ->
        element as? androidx.glance.semantics.SemanticsModifier ?: found
    }
    return semantics?.configuration?.getOrNull(androidx.glance.semantics.SemanticsProperties.ContentDescription)?.get(0) == null
}

/** The modifier with its composed parts made for this point of the composition (Composer.materialize). */
fun ComposeAnimationUtils.materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

/** A border of width dp in the packed colour along shape (Modifier.border). */
fun ComposeAnimationUtils.border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)
