package unnamed

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * What a transition-spec lambda of an animated content (the navigation display's transitions)
 * returns: the entering content's transition, the leaving content's one and the z-index.
 */
typealias ParamPair = ContentTransform

/** The entering content's transition. */
val ContentTransform.first: EnterTransition get() = targetContentEnter

/** The leaving content's transition. */
val ContentTransform.second: ExitTransition get() = initialContentExit
