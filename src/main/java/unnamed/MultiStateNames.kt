package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.pager.PagerState

/**
 * An interaction a component's interaction source emits (press, hover, focus, drag), as the
 * ripple's collector and the hover highlight (MultiStateSuspendLambda kind 6) read them.
 */
typealias SessionEventResult = Interaction

/**
 * A pager's state as the snapping and scrolling code reads it (its page size, current offset,
 * layout info and scroll direction).
 */
typealias DeferredRecord = PagerState
