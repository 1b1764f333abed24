package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow whose values a chunked write is still waiting for. */
interface PendingFlow : Flow<Any?>
