package unnamed

import androidx.compose.runtime.CompositionContext

/**
 * The parent composition a subcomposition or an orbiter's compose view is composed under (Compose's
 * CompositionContext), as some lowered code names it; it also schedules frame-end callbacks.
 */
typealias FrameScheduler2 = CompositionContext
